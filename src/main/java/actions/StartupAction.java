/*
 * Bundles ten RxJava Action callbacks into one class. Each shared static instance carries a fixed
 * opcode, and run() switches on that opcode to call one static completion hook on an
 * initialization service, a support analytics interactor, a main menu preference presenter or a
 * phone support view model. The instances hold no other state, so one object can be handed to any
 * number of subscriptions.
 */
package actions;

import com.solrenex.ipvanish.domain.service.initialization.InitializeApplicationComponentsService;
import com.vallazo.application.interactor.support.CreateSupportRequestAnalyticsInteractor;
import com.vallazo.presentation.feature.menu.MainMenuPreferencePresenter;
import com.vallazo.presentation.feature.support.phone.ZendeskPhoneSupportViewModel;

import io.reactivex.functions.Action;

public final class StartupAction implements Action {
    public static final StartupAction initComponents;
    public static final StartupAction mainMenuFifth;
    public static final StartupAction mainMenuFourth;
    public static final StartupAction mainMenuSecond;
    public static final StartupAction mainMenuSeventh;
    public static final StartupAction mainMenuSixth;
    public static final StartupAction mainMenuThird;
    /**
     * Selects the hook that run() calls and is fixed at construction. Values 0 through 8 have
     * their own cases; 9 and every other value reach the default branch.
     */
    public final int opcode;
    public static final StartupAction supportAnalytics;
    public static final StartupAction zendeskPhoneSupport;
    public static final StartupAction mainMenuFirst;

    static {
        supportAnalytics = new StartupAction(1);
        mainMenuFirst = new StartupAction(2);
        mainMenuSecond = new StartupAction(3);
        mainMenuThird = new StartupAction(4);
        mainMenuFourth = new StartupAction(5);
        mainMenuFifth = new StartupAction(6);
        mainMenuSixth = new StartupAction(7);
        mainMenuSeventh = new StartupAction(8);
        zendeskPhoneSupport = new StartupAction(9);
        // The order of creation inside this block doesn't matter, because each instance depends
        // only on its own opcode. initComponents gets 0, the first case of run().
        initComponents = new StartupAction(0);
    }

    /**
     * The constructor is public and accepts any int, so an opcode outside 0 to 9 is allowed and
     * behaves like 9.
     */
    public StartupAction(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0: {
                InitializeApplicationComponentsService.onInitializationDone();
                break;
            }
            case 1: {
                CreateSupportRequestAnalyticsInteractor.onAnalyticsDone();
                break;
            }
            case 2: {
                MainMenuPreferencePresenter.onFirstActionDone();
                break;
            }
            case 3: {
                MainMenuPreferencePresenter.onSecondActionDone();
                break;
            }
            case 4: {
                MainMenuPreferencePresenter.onThirdActionDone();
                break;
            }
            case 5: {
                MainMenuPreferencePresenter.onFourthActionDone();
                break;
            }
            case 6: {
                MainMenuPreferencePresenter.onFifthActionDone();
                break;
            }
            case 7: {
                MainMenuPreferencePresenter.onSixthActionDone();
                break;
            }
            case 8: {
                MainMenuPreferencePresenter.onSeventhActionDone();
                break;
            }
            // Covers zendeskPhoneSupport (opcode 9) and every unlisted value, so a new opcode with
            // no case of its own also calls the phone support hook.
            default: {
                ZendeskPhoneSupportViewModel.onPhoneSupportDone();
            }
        }
    }
}
