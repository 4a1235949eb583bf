/*
 * Looks up the views of the zendesk_view_support_row layout once and holds them as typed, non-null
 * fields, so callers avoid repeated findViewById calls. Both inflate overloads inflate the layout
 * and pass its root to bind. bind resolves every child id in a fixed order and only then calls the
 * private constructor. A caller that already has an inflated root can call bind directly. A
 * missing id stops binding with a NullPointerException naming that id, so no instance ever exists
 * with a null field.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallazo.zendeskmodule.R;

/**
 * Every field is final and set once in the constructor, so the references stay tied to the root
 * they were bound from; binding a different root needs a new call to bind or inflate.
 */
public final class ZendeskViewSupportRowBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot as the ViewBinding interface requires; bind casts
   * the given view to ConstraintLayout, so a root of any other class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The 24 public fields form six groups of chevron, icon, layout and text, one group per name
   * prefix (Knowledge, LiveChat, Phone, Support, SupportSite, SupportTv); bind looks each one up
   * by the matching snake_case id.
   */
  @NonNull
  public final ImageView zendeskViewContactKnowledgeChevron;

  @NonNull
  public final ImageView zendeskViewContactKnowledgeIcon;

  @NonNull
  public final ConstraintLayout zendeskViewContactKnowledgeLayout;

  @NonNull
  public final TextView zendeskViewContactKnowledgeText;

  @NonNull
  public final ImageView zendeskViewContactLiveChatChevron;

  @NonNull
  public final ImageView zendeskViewContactLiveChatIcon;

  @NonNull
  public final ConstraintLayout zendeskViewContactLiveChatLayout;

  @NonNull
  public final TextView zendeskViewContactLiveChatText;

  @NonNull
  public final ImageView zendeskViewContactPhoneChevron;

  @NonNull
  public final ImageView zendeskViewContactPhoneIcon;

  @NonNull
  public final ConstraintLayout zendeskViewContactPhoneLayout;

  @NonNull
  public final TextView zendeskViewContactPhoneText;

  @NonNull
  public final ImageView zendeskViewContactSupportChevron;

  @NonNull
  public final ImageView zendeskViewContactSupportIcon;

  @NonNull
  public final ConstraintLayout zendeskViewContactSupportLayout;

  @NonNull
  public final ImageView zendeskViewContactSupportSiteChevron;

  @NonNull
  public final ImageView zendeskViewContactSupportSiteIcon;

  @NonNull
  public final ConstraintLayout zendeskViewContactSupportSiteLayout;

  @NonNull
  public final TextView zendeskViewContactSupportSiteText;

  @NonNull
  public final TextView zendeskViewContactSupportText;

  @NonNull
  public final ImageView zendeskViewContactSupportTvChevron;

  @NonNull
  public final ImageView zendeskViewContactSupportTvIcon;

  @NonNull
  public final ConstraintLayout zendeskViewContactSupportTvLayout;

  @NonNull
  public final TextView zendeskViewContactSupportTvText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Parameters follow the order of the call in bind, not the group order: the SupportSite fields
   * come before zendeskViewContactSupportText. Many neighbouring parameters share a type, so
   * swapping two arguments still compiles but binds the wrong view; change the signature and the
   * call together.
   */
  private ZendeskViewSupportRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView zendeskViewContactKnowledgeChevron,
      @NonNull ImageView zendeskViewContactKnowledgeIcon,
      @NonNull ConstraintLayout zendeskViewContactKnowledgeLayout,
      @NonNull TextView zendeskViewContactKnowledgeText,
      @NonNull ImageView zendeskViewContactLiveChatChevron,
      @NonNull ImageView zendeskViewContactLiveChatIcon,
      @NonNull ConstraintLayout zendeskViewContactLiveChatLayout,
      @NonNull TextView zendeskViewContactLiveChatText,
      @NonNull ImageView zendeskViewContactPhoneChevron,
      @NonNull ImageView zendeskViewContactPhoneIcon,
      @NonNull ConstraintLayout zendeskViewContactPhoneLayout,
      @NonNull TextView zendeskViewContactPhoneText,
      @NonNull ImageView zendeskViewContactSupportChevron,
      @NonNull ImageView zendeskViewContactSupportIcon,
      @NonNull ConstraintLayout zendeskViewContactSupportLayout,
      @NonNull ImageView zendeskViewContactSupportSiteChevron,
      @NonNull ImageView zendeskViewContactSupportSiteIcon,
      @NonNull ConstraintLayout zendeskViewContactSupportSiteLayout,
      @NonNull TextView zendeskViewContactSupportSiteText,
      @NonNull TextView zendeskViewContactSupportText,
      @NonNull ImageView zendeskViewContactSupportTvChevron,
      @NonNull ImageView zendeskViewContactSupportTvIcon,
      @NonNull ConstraintLayout zendeskViewContactSupportTvLayout,
      @NonNull TextView zendeskViewContactSupportTvText) {
    // Plain assignments; no view is inspected or changed here.
    this.rootView = rootView;
    this.zendeskViewContactKnowledgeChevron = zendeskViewContactKnowledgeChevron;
    this.zendeskViewContactKnowledgeIcon = zendeskViewContactKnowledgeIcon;
    this.zendeskViewContactKnowledgeLayout = zendeskViewContactKnowledgeLayout;
    this.zendeskViewContactKnowledgeText = zendeskViewContactKnowledgeText;
    this.zendeskViewContactLiveChatChevron = zendeskViewContactLiveChatChevron;
    this.zendeskViewContactLiveChatIcon = zendeskViewContactLiveChatIcon;
    this.zendeskViewContactLiveChatLayout = zendeskViewContactLiveChatLayout;
    this.zendeskViewContactLiveChatText = zendeskViewContactLiveChatText;
    this.zendeskViewContactPhoneChevron = zendeskViewContactPhoneChevron;
    this.zendeskViewContactPhoneIcon = zendeskViewContactPhoneIcon;
    this.zendeskViewContactPhoneLayout = zendeskViewContactPhoneLayout;
    this.zendeskViewContactPhoneText = zendeskViewContactPhoneText;
    this.zendeskViewContactSupportChevron = zendeskViewContactSupportChevron;
    this.zendeskViewContactSupportIcon = zendeskViewContactSupportIcon;
    this.zendeskViewContactSupportLayout = zendeskViewContactSupportLayout;
    this.zendeskViewContactSupportSiteChevron = zendeskViewContactSupportSiteChevron;
    this.zendeskViewContactSupportSiteIcon = zendeskViewContactSupportSiteIcon;
    this.zendeskViewContactSupportSiteLayout = zendeskViewContactSupportSiteLayout;
    this.zendeskViewContactSupportSiteText = zendeskViewContactSupportSiteText;
    this.zendeskViewContactSupportText = zendeskViewContactSupportText;
    this.zendeskViewContactSupportTvChevron = zendeskViewContactSupportTvChevron;
    this.zendeskViewContactSupportTvIcon = zendeskViewContactSupportTvIcon;
    this.zendeskViewContactSupportTvLayout = zendeskViewContactSupportTvLayout;
    this.zendeskViewContactSupportTvText = zendeskViewContactSupportTvText;
  }

  /**
   * Returns the same ConstraintLayout that was passed to bind; every other field points to this
   * view or one of its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container from which to build layout params,
   * and the layout_ attributes on the root are not applied as params.
   */
  @NonNull
  public static ZendeskViewSupportRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call; attachToParent decides whether the new root is added to parent
   * here or left for the caller to add. When attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static ZendeskViewSupportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type from the root's layout attributes without attaching the root; the attach step is done
    // separately below.
    View root = inflater.inflate(R.layout.zendesk_view_support_row, parent, false);
    // The root is added only after inflation has finished, as the last child of parent, using the
    // params built above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are resolved after any attach, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  /**
   * Checks the ids in the order written and builds the binding only when all 24 are found.
   * findViewById searches rootView itself and all of its descendants, so a match anywhere in the
   * tree counts. If an id appears more than once, bind uses whichever view the search meets first.
   */
  @NonNull
  public static ZendeskViewSupportRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each null check breaks out while id still holds the id just searched, so the code after the
    // block knows which view was absent without a flag. Example: if the knowledge chevron and icon
    // are found but the knowledge layout is not, id equals
    // R.id.zendesk_view_contact_knowledge_layout at the break, and no later id is searched.
    missingId: {
      // id is assigned before each lookup rather than passed inline, because the failure path
      // after the block reads it.
      id = R.id.zendesk_view_contact_knowledge_chevron;
      ImageView zendeskViewContactKnowledgeChevron = rootView.findViewById(id);
      // findViewById returns the declared variable type through generic inference, so a view of a
      // different class under this id throws ClassCastException at the assignment and never
      // reaches this null check.
      if (zendeskViewContactKnowledgeChevron == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_knowledge_icon;
      ImageView zendeskViewContactKnowledgeIcon = rootView.findViewById(id);
      if (zendeskViewContactKnowledgeIcon == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_knowledge_layout;
      ConstraintLayout zendeskViewContactKnowledgeLayout = rootView.findViewById(id);
      if (zendeskViewContactKnowledgeLayout == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_knowledge_text;
      TextView zendeskViewContactKnowledgeText = rootView.findViewById(id);
      if (zendeskViewContactKnowledgeText == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_live_chat_chevron;
      ImageView zendeskViewContactLiveChatChevron = rootView.findViewById(id);
      if (zendeskViewContactLiveChatChevron == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_live_chat_icon;
      ImageView zendeskViewContactLiveChatIcon = rootView.findViewById(id);
      if (zendeskViewContactLiveChatIcon == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_live_chat_layout;
      ConstraintLayout zendeskViewContactLiveChatLayout = rootView.findViewById(id);
      if (zendeskViewContactLiveChatLayout == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_live_chat_text;
      TextView zendeskViewContactLiveChatText = rootView.findViewById(id);
      if (zendeskViewContactLiveChatText == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_phone_chevron;
      ImageView zendeskViewContactPhoneChevron = rootView.findViewById(id);
      if (zendeskViewContactPhoneChevron == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_phone_icon;
      ImageView zendeskViewContactPhoneIcon = rootView.findViewById(id);
      if (zendeskViewContactPhoneIcon == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_phone_layout;
      ConstraintLayout zendeskViewContactPhoneLayout = rootView.findViewById(id);
      if (zendeskViewContactPhoneLayout == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_phone_text;
      TextView zendeskViewContactPhoneText = rootView.findViewById(id);
      if (zendeskViewContactPhoneText == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_support_chevron;
      ImageView zendeskViewContactSupportChevron = rootView.findViewById(id);
      if (zendeskViewContactSupportChevron == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_support_icon;
      ImageView zendeskViewContactSupportIcon = rootView.findViewById(id);
      if (zendeskViewContactSupportIcon == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_support_layout;
      ConstraintLayout zendeskViewContactSupportLayout = rootView.findViewById(id);
      if (zendeskViewContactSupportLayout == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_support_site_chevron;
      ImageView zendeskViewContactSupportSiteChevron = rootView.findViewById(id);
      if (zendeskViewContactSupportSiteChevron == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_support_site_icon;
      ImageView zendeskViewContactSupportSiteIcon = rootView.findViewById(id);
      if (zendeskViewContactSupportSiteIcon == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_support_site_layout;
      ConstraintLayout zendeskViewContactSupportSiteLayout = rootView.findViewById(id);
      if (zendeskViewContactSupportSiteLayout == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_support_site_text;
      TextView zendeskViewContactSupportSiteText = rootView.findViewById(id);
      if (zendeskViewContactSupportSiteText == null) {
        break missingId;
      }

      // zendesk_view_contact_support_text is checked after the SupportSite views, matching the
      // constructor's parameter order rather than the Support group.
      id = R.id.zendesk_view_contact_support_text;
      TextView zendeskViewContactSupportText = rootView.findViewById(id);
      if (zendeskViewContactSupportText == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_support_tv_chevron;
      ImageView zendeskViewContactSupportTvChevron = rootView.findViewById(id);
      if (zendeskViewContactSupportTvChevron == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_support_tv_icon;
      ImageView zendeskViewContactSupportTvIcon = rootView.findViewById(id);
      if (zendeskViewContactSupportTvIcon == null) {
        break missingId;
      }

      id = R.id.zendesk_view_contact_support_tv_layout;
      ConstraintLayout zendeskViewContactSupportTvLayout = rootView.findViewById(id);
      if (zendeskViewContactSupportTvLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 24 ids resolved to non-null views.
      id = R.id.zendesk_view_contact_support_tv_text;
      TextView zendeskViewContactSupportTvText = rootView.findViewById(id);
      if (zendeskViewContactSupportTvText == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so an absent child is reported
      // before a wrong root class would be.
      return new ZendeskViewSupportRowBinding((ConstraintLayout) rootView,
          zendeskViewContactKnowledgeChevron, zendeskViewContactKnowledgeIcon,
          zendeskViewContactKnowledgeLayout, zendeskViewContactKnowledgeText,
          zendeskViewContactLiveChatChevron, zendeskViewContactLiveChatIcon,
          zendeskViewContactLiveChatLayout, zendeskViewContactLiveChatText,
          zendeskViewContactPhoneChevron, zendeskViewContactPhoneIcon,
          zendeskViewContactPhoneLayout, zendeskViewContactPhoneText,
          zendeskViewContactSupportChevron, zendeskViewContactSupportIcon,
          zendeskViewContactSupportLayout, zendeskViewContactSupportSiteChevron,
          zendeskViewContactSupportSiteIcon, zendeskViewContactSupportSiteLayout,
          zendeskViewContactSupportSiteText, zendeskViewContactSupportText,
          zendeskViewContactSupportTvChevron, zendeskViewContactSupportTvIcon,
          zendeskViewContactSupportTvLayout, zendeskViewContactSupportTvText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable, and it throws
    // Resources.NotFoundException itself if rootView's resources hold no name for the id.
    String missingId = rootView.getResources().getResourceName(id);
    // For the knowledge-layout example above, the message ends with
    // id/zendesk_view_contact_knowledge_layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
