/*
 * Holds typed references to the views of the zendesk_fragment_main_menu layout so callers need no
 * repeated findViewById calls. Both inflate overloads build the layout and pass its root to bind,
 * the only place an instance is created because the constructor is private. bind looks up each id
 * under the root in a fixed order and throws a NullPointerException naming the first required view
 * that is absent. The help text view and the H50 and V75 guidelines are fetched without a check,
 * so those three fields may be null, and the support row is wrapped in its own
 * ZendeskViewSupportRowBinding.
 */
package com.vallazo.zendeskmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.vallazo.presentation.widget.ZendeskMainMenuTileView;
import com.vallazo.zendeskmodule.R;

public final class ZendeskFragmentMainMenuBinding implements ViewBinding {
  /**
   * Typed as a plain View, unlike the ConstraintLayout roots of the other bindings, so bind stores
   * the root without a cast and accepts any root view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View mainMenuFragmentBanner;

  @NonNull
  public final ZendeskMainMenuTileView mainMenuFragmentContactSupportMobileButton;

  @NonNull
  public final ZendeskMainMenuTileView mainMenuFragmentContactSupportTvButton;

  @NonNull
  public final TextView mainMenuFragmentFindFixTextView;

  /**
   * Nullable because bind does no null check for this id, so callers must test it before use.
   */
  @Nullable
  public final TextView mainMenuFragmentHelpTextView;

  @NonNull
  public final ZendeskMainMenuTileView mainMenuFragmentKnowledgeBaseButton;

  @NonNull
  public final ZendeskMainMenuTileView mainMenuFragmentLiveChatButton;

  @NonNull
  public final ZendeskMainMenuTileView mainMenuFragmentPhoneSupportMobileButton;

  @NonNull
  public final ZendeskMainMenuTileView mainMenuFragmentPhoneSupportTvButton;

  /**
   * A nested binding rather than a View; its child views are resolved by
   * ZendeskViewSupportRowBinding.bind within the row's subtree.
   */
  @NonNull
  public final ZendeskViewSupportRowBinding mainMenuFragmentRowItemsLayout;

  @NonNull
  public final TextView mainMenuFragmentSearchAnswersTextView;

  @NonNull
  public final ZendeskMainMenuTileView mainMenuFragmentSupportSiteButton;

  @Nullable
  public final Guideline zendeskGuidelineH50;

  @NonNull
  public final Guideline zendeskGuidelineV50;

  @Nullable
  public final Guideline zendeskGuidelineV75;

  private ZendeskFragmentMainMenuBinding(@NonNull View rootView,
      @NonNull View mainMenuFragmentBanner,
      @NonNull ZendeskMainMenuTileView mainMenuFragmentContactSupportMobileButton,
      @NonNull ZendeskMainMenuTileView mainMenuFragmentContactSupportTvButton,
      @NonNull TextView mainMenuFragmentFindFixTextView,
      @Nullable TextView mainMenuFragmentHelpTextView,
      @NonNull ZendeskMainMenuTileView mainMenuFragmentKnowledgeBaseButton,
      @NonNull ZendeskMainMenuTileView mainMenuFragmentLiveChatButton,
      @NonNull ZendeskMainMenuTileView mainMenuFragmentPhoneSupportMobileButton,
      @NonNull ZendeskMainMenuTileView mainMenuFragmentPhoneSupportTvButton,
      @NonNull ZendeskViewSupportRowBinding mainMenuFragmentRowItemsLayout,
      @NonNull TextView mainMenuFragmentSearchAnswersTextView,
      @NonNull ZendeskMainMenuTileView mainMenuFragmentSupportSiteButton,
      @Nullable Guideline zendeskGuidelineH50, @NonNull Guideline zendeskGuidelineV50,
      @Nullable Guideline zendeskGuidelineV75) {
    this.rootView = rootView;
    this.mainMenuFragmentBanner = mainMenuFragmentBanner;
    this.mainMenuFragmentContactSupportMobileButton = mainMenuFragmentContactSupportMobileButton;
    this.mainMenuFragmentContactSupportTvButton = mainMenuFragmentContactSupportTvButton;
    this.mainMenuFragmentFindFixTextView = mainMenuFragmentFindFixTextView;
    this.mainMenuFragmentHelpTextView = mainMenuFragmentHelpTextView;
    this.mainMenuFragmentKnowledgeBaseButton = mainMenuFragmentKnowledgeBaseButton;
    this.mainMenuFragmentLiveChatButton = mainMenuFragmentLiveChatButton;
    this.mainMenuFragmentPhoneSupportMobileButton = mainMenuFragmentPhoneSupportMobileButton;
    this.mainMenuFragmentPhoneSupportTvButton = mainMenuFragmentPhoneSupportTvButton;
    this.mainMenuFragmentRowItemsLayout = mainMenuFragmentRowItemsLayout;
    this.mainMenuFragmentSearchAnswersTextView = mainMenuFragmentSearchAnswersTextView;
    this.mainMenuFragmentSupportSiteButton = mainMenuFragmentSupportSiteButton;
    this.zendeskGuidelineH50 = zendeskGuidelineH50;
    this.zendeskGuidelineV50 = zendeskGuidelineV50;
    this.zendeskGuidelineV75 = zendeskGuidelineV75;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZendeskFragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the LayoutInflater has no ViewGroup to build LayoutParams from, so the
    // root's layout_ attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZendeskFragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, inflate would return the
    // parent rather than the layout root, and bind needs the layout root. Passing parent still
    // lets the root's LayoutParams be generated from it.
    View root = inflater.inflate(R.layout.zendesk_fragment_main_menu, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must supply a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZendeskFragmentMainMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the view just looked up, so a break jumps to the error path with
    // the failing id still in it. Reordering the lookups changes which missing view is reported
    // first.
    missingId: {
      id = R.id.main_menu_fragment_banner;
      View mainMenuFragmentBanner = rootView.findViewById(id);
      if (mainMenuFragmentBanner == null) {
        break missingId;
      }

      id = R.id.main_menu_fragment_contact_support_mobile_button;
      ZendeskMainMenuTileView mainMenuFragmentContactSupportMobileButton = rootView.findViewById(id);
      if (mainMenuFragmentContactSupportMobileButton == null) {
        break missingId;
      }

      id = R.id.main_menu_fragment_contact_support_tv_button;
      ZendeskMainMenuTileView mainMenuFragmentContactSupportTvButton = rootView.findViewById(id);
      if (mainMenuFragmentContactSupportTvButton == null) {
        break missingId;
      }

      id = R.id.main_menu_fragment_find_fix_text_view;
      TextView mainMenuFragmentFindFixTextView = rootView.findViewById(id);
      if (mainMenuFragmentFindFixTextView == null) {
        break missingId;
      }

      id = R.id.main_menu_fragment_help_text_view;
      // No null check, so a layout without this view still binds and the field stays null.
      TextView mainMenuFragmentHelpTextView = rootView.findViewById(id);

      id = R.id.main_menu_fragment_knowledge_base_button;
      ZendeskMainMenuTileView mainMenuFragmentKnowledgeBaseButton = rootView.findViewById(id);
      if (mainMenuFragmentKnowledgeBaseButton == null) {
        break missingId;
      }

      id = R.id.main_menu_fragment_live_chat_button;
      ZendeskMainMenuTileView mainMenuFragmentLiveChatButton = rootView.findViewById(id);
      if (mainMenuFragmentLiveChatButton == null) {
        break missingId;
      }

      id = R.id.main_menu_fragment_phone_support_mobile_button;
      ZendeskMainMenuTileView mainMenuFragmentPhoneSupportMobileButton = rootView.findViewById(id);
      if (mainMenuFragmentPhoneSupportMobileButton == null) {
        break missingId;
      }

      id = R.id.main_menu_fragment_phone_support_tv_button;
      ZendeskMainMenuTileView mainMenuFragmentPhoneSupportTvButton = rootView.findViewById(id);
      if (mainMenuFragmentPhoneSupportTvButton == null) {
        break missingId;
      }

      id = R.id.main_menu_fragment_row_items_layout;
      View mainMenuFragmentRowItemsLayout = rootView.findViewById(id);
      if (mainMenuFragmentRowItemsLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives an existing view.
      ZendeskViewSupportRowBinding binding_mainMenuFragmentRowItemsLayout = ZendeskViewSupportRowBinding.bind(mainMenuFragmentRowItemsLayout);

      id = R.id.main_menu_fragment_search_answers_text_view;
      TextView mainMenuFragmentSearchAnswersTextView = rootView.findViewById(id);
      if (mainMenuFragmentSearchAnswersTextView == null) {
        break missingId;
      }

      id = R.id.main_menu_fragment_support_site_button;
      ZendeskMainMenuTileView mainMenuFragmentSupportSiteButton = rootView.findViewById(id);
      if (mainMenuFragmentSupportSiteButton == null) {
        break missingId;
      }

      // Uses the id constant directly and leaves id unchanged, since an optional view can never
      // reach the error path.
      Guideline zendeskGuidelineH50 = rootView.findViewById(R.id.zendesk_guideline_h50);

      id = R.id.zendesk_guideline_v50;
      Guideline zendeskGuidelineV50 = rootView.findViewById(id);
      if (zendeskGuidelineV50 == null) {
        break missingId;
      }

      Guideline zendeskGuidelineV75 = rootView.findViewById(R.id.zendesk_guideline_v75);

      // rootView is passed uncast because the root field is typed View.
      return new ZendeskFragmentMainMenuBinding(rootView, mainMenuFragmentBanner,
          mainMenuFragmentContactSupportMobileButton, mainMenuFragmentContactSupportTvButton,
          mainMenuFragmentFindFixTextView, mainMenuFragmentHelpTextView,
          mainMenuFragmentKnowledgeBaseButton, mainMenuFragmentLiveChatButton,
          mainMenuFragmentPhoneSupportMobileButton, mainMenuFragmentPhoneSupportTvButton,
          binding_mainMenuFragmentRowItemsLayout, mainMenuFragmentSearchAnswersTextView,
          mainMenuFragmentSupportSiteButton, zendeskGuidelineH50, zendeskGuidelineV50,
          zendeskGuidelineV75);
    }
    // getResourceName gives the package:type/entry form. For example, a missing banner produces
    // "Missing required view with ID: <package>:id/main_menu_fragment_banner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
