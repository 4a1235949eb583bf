/*
 * Implements many single-method callback and functional interfaces in one class, with a final
 * integer mode chosen at construction that picks the behaviour. The methods accept, apply,
 * construct, extract, onFailure and then switch on mode, each sending unmatched modes to a default
 * branch. All other methods ignore mode and delegate straight to one helper or library call.
 * Callers normally use the shared static instances, whose modes are fixed at 0 to 24, and pass
 * each one where its interface is expected.
 */
package com.braze.location;

import android.content.Context;
import android.text.Editable;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.solrenex.ipvanish.application.interactor.analytics.ViewAnalyticsContract;
import com.solrenex.ipvanish.presentation.IpvApplication;
import com.solrenex.ipvanish.presentation.di.module.GoogleStoreFeatureNavigator;
import com.solrenex.ipvanish.presentation.features.login.LoginViewModel;
import com.solrenex.ipvanish.presentation.features.notification.NotificationWizardViewModel;
import com.solrenex.ipvanish.presentation.features.tutorial.begin.BeginTutorialViewModel;
import com.solrenex.ipvanish.presentation.features.tutorial.home.HomeTutorialViewModel;

import io.reactivex.functions.BiConsumer;

import j$.util.function.Consumer;
import j$.util.function.Function;
import j$.util.function.Supplier;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import java9.util.Objects;
import java9.util.function.DoubleUnaryOperator;
import java9.util.function.IntUnaryOperator;
import java9.util.function.LongUnaryOperator;
import java9.util.function.Predicate;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.input.UnsynchronizedByteArrayInputStream;
import org.apache.commons.io.output.AbstractByteArrayOutputStream;

import iofunctions.IoFunctionHelper;
import Combinators.LongUnaryOperatorHelper;
import Combinators.PredicateCombinators;
import Combinators.DoubleUnaryOperatorHelper;
import Combinators.IntUnaryOperatorHelper;

/**
 * Every instance implements every interface, so nothing stops a caller from using an instance
 * through a method its mode was not meant for. Such a call simply takes that method's default
 * branch. For example, reportFailureA (mode 0) passed to accept reaches the HomeTutorialViewModel
 * handler.
 */
public final class SwitchDispatcher implements OnFailureListener, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, Transformer, SuccessContinuation, OnAttributionChangedListener, OnCompleteListener, BiConsumer, DoubleUnaryOperator, IntUnaryOperator, LongUnaryOperator, Predicate, IOFunction, AbstractByteArrayOutputStream.InputStreamConstructor {
    /**
     * The constructor argument is the only state. Because mode is final and there are no other
     * fields, an instance's behaviour never changes after it is built.
     */
    public static final SwitchDispatcher reportFailureA = new SwitchDispatcher(0);
    public static final SwitchDispatcher reportFailureB = new SwitchDispatcher(1);
    public static final SwitchDispatcher reportStatusA = new SwitchDispatcher(2);
    public static final SwitchDispatcher reportExtractA = new SwitchDispatcher(3);
    public static final SwitchDispatcher reportExtractB = new SwitchDispatcher(4);
    public static final SwitchDispatcher reportExtractC = new SwitchDispatcher(5);
    public static final SwitchDispatcher parseBytesA = new SwitchDispatcher(6);
    public static final SwitchDispatcher parseBytesB = new SwitchDispatcher(7);
    public static final SwitchDispatcher parseBytesC = new SwitchDispatcher(8);
    public static final SwitchDispatcher fetchConfigA = new SwitchDispatcher(9);
    public static final SwitchDispatcher fetchConfigB = new SwitchDispatcher(10);
    public static final SwitchDispatcher fetchConfigC = new SwitchDispatcher(11);
    public static final SwitchDispatcher sessionStatusA = new SwitchDispatcher(12);
    public static final SwitchDispatcher sessionStatusB = new SwitchDispatcher(13);
    public static final SwitchDispatcher tutorialStatusA = new SwitchDispatcher(14);
    public static final SwitchDispatcher tutorialStatusB = new SwitchDispatcher(15);
    public static final SwitchDispatcher tutorialStatusC = new SwitchDispatcher(16);
    public static final SwitchDispatcher tutorialStatusD = new SwitchDispatcher(17);
    public static final SwitchDispatcher streamConstructorA = new SwitchDispatcher(18);
    public static final SwitchDispatcher streamConstructorB = new SwitchDispatcher(19);
    public static final SwitchDispatcher streamConstructorC = new SwitchDispatcher(20);
    public static final SwitchDispatcher streamConstructorD = new SwitchDispatcher(21);
    public static final SwitchDispatcher streamConstructorE = new SwitchDispatcher(22);
    public static final SwitchDispatcher streamConstructorF = new SwitchDispatcher(23);
    public static final SwitchDispatcher streamConstructorG = new SwitchDispatcher(24);
    /**
     * Read only by the switching methods. Any value without a matching case goes to the default
     * path, so an out-of-range value never causes an error by itself.
     */
    public final int mode;

    public SwitchDispatcher(int i) {
        this.mode = i;
    }

    @Override
    public final void accept(Object p0, Object p1) {
        // Modes 14, 15 and 16 each go to one view model's analytics handler. Mode 17 and any other
        // mode reach the HomeTutorialViewModel call below. Both arguments are cast first, so a
        // wrong type throws ClassCastException before any handler runs.
        switch (this.mode) {
            case 14:
                LoginViewModel.ignoreAnalyticsError((ViewAnalyticsContract.Status) p0, (Throwable) p1);
                return;
            case 15:
                NotificationWizardViewModel.onTrackAnalyticsResult((ViewAnalyticsContract.Status) p0, (Throwable) p1);
                return;
            case 16:
                BeginTutorialViewModel.onTrackAnalyticsError((ViewAnalyticsContract.Status) p0, (Throwable) p1);
                return;
        }
        HomeTutorialViewModel.onAnalyticsError((ViewAnalyticsContract.Status) p0, (Throwable) p1);
    }

    /**
     * The predicate combinators ignore mode and build on test, which matches only null.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override
    public final DoubleUnaryOperator andThen(DoubleUnaryOperator doubleUnaryOperator) {
        return DoubleUnaryOperatorHelper.andThen(this, doubleUnaryOperator);
    }

    @Override
    public final IntUnaryOperator andThen(IntUnaryOperator intUnaryOperator) {
        return IntUnaryOperatorHelper.andThen(this, intUnaryOperator);
    }

    @Override
    public final LongUnaryOperator andThen(LongUnaryOperator longUnaryOperator) {
        return LongUnaryOperatorHelper.andThen(this, longUnaryOperator);
    }

    @Override
    public final IOConsumer andThen(Consumer consumer) {
        return IoFunctionHelper.andThenConsumer(this, consumer);
    }

    @Override
    public final IOConsumer andThen(IOConsumer iOConsumer) {
        return IoFunctionHelper.andThenIOConsumer(this, iOConsumer);
    }

    @Override
    public final IOFunction andThen(Function function) {
        return IoFunctionHelper.andThenFunction(this, function);
    }

    @Override
    public final IOFunction andThen(IOFunction iOFunction) {
        return IoFunctionHelper.andThenIOFunction(this, iOFunction);
    }

    @Override
    public final Object apply(Object p0) {
        try {
            switch (this.mode) {
                // Mode 7 passes a CrashlyticsReport to a static helper. Mode 8 serializes a
                // PerfMetric to its protobuf byte array. Mode 6 and every other mode use the
                // generic helper.
                case 7:
                    return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) p0);
                case 8:
                    return ((PerfMetric) p0).toByteArray();
                default:
                    return IoFunctionHelper.apply(p0);
            }
        } catch (Throwable th) {
            // The throw is only there for the compiler, because rethrow never returns normally.
            // Callers see the original exception object, checked ones included, rather than a
            // wrapper.
            throw rethrow(th);
        }
    }

    @Override
    public final double applyAsDouble(double d) {
        return DoubleUnaryOperatorHelper.applyAsDouble(d);
    }

    @Override
    public final int applyAsInt(int i) {
        return IntUnaryOperatorHelper.applyAsInt(i);
    }

    @Override
    public final long applyAsLong(long j) {
        return LongUnaryOperatorHelper.applyAsLong(j);
    }

    @Override
    public final DoubleUnaryOperator compose(DoubleUnaryOperator doubleUnaryOperator) {
        return DoubleUnaryOperatorHelper.compose(this, doubleUnaryOperator);
    }

    @Override
    public final IntUnaryOperator compose(IntUnaryOperator intUnaryOperator) {
        return IntUnaryOperatorHelper.compose(this, intUnaryOperator);
    }

    @Override
    public final LongUnaryOperator compose(LongUnaryOperator longUnaryOperator) {
        return LongUnaryOperatorHelper.compose(this, longUnaryOperator);
    }

    @Override
    public final IOFunction compose(Function function) {
        return IoFunctionHelper.composeFunction(this, function);
    }

    @Override
    public final IOFunction compose(IOFunction iOFunction) {
        return IoFunctionHelper.composeIOFunction(this, iOFunction);
    }

    @Override
    public final IOSupplier compose(Supplier supplier) {
        return IoFunctionHelper.composeSupplier(this, supplier);
    }

    @Override
    public final IOSupplier compose(IOSupplier iOSupplier) {
        return IoFunctionHelper.composeIOSupplier(this, iOSupplier);
    }

    @Override
    public final InputStream construct(byte[] bArr, int i, int i2) {
        switch (this.mode) {
            case 23:
                return new ByteArrayInputStream(bArr, i, i2);
            default:
                return new UnsynchronizedByteArrayInputStream(bArr, i, i2);
        }
    }

    @Override
    public final int countLength(Editable editable) {
        // Ignores mode; the character count comes entirely from TextInputLayout's helper.
        return TextInputLayout.a(editable);
    }

    @Override
    public final String extract(Object obj) {
        // Modes 3, 4 and 5 each pick a different FirebaseCommonRegistrar helper. Any other mode
        // uses a fourth helper. The argument must be a Context or the cast throws.
        switch (this.mode) {
            case 3:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 4:
                return FirebaseCommonRegistrar.c((Context) obj);
            case 5:
                return FirebaseCommonRegistrar.d((Context) obj);
        }
        return FirebaseCommonRegistrar.a((Context) obj);
    }

    @Override
    public final Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override
    public final void onAttributionChanged(AdjustAttribution adjustAttribution) {
        // Ignores mode and forwards every attribution change to the application class.
        IpvApplication.onAdjustAttributionChanged(adjustAttribution);
    }

    @Override
    public final void onComplete(Task task) {
        // Ignores mode and forwards the completed review-flow task unchanged.
        GoogleStoreFeatureNavigator.onReviewFlowLaunched(task);
    }

    @Override
    public final void onFailure(Exception exc) {
        // Mode 0 reports the exception through one location helper. Mode 1 and all others use a
        // different helper.
        switch (this.mode) {
            case 0:
                GooglePlayLocationUtils.d(exc);
                return;
        }
        GooglePlayLocationUtils.a(exc);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        // Returns true only for a null argument, whatever the mode. negate therefore accepts
        // exactly the non-null values.
        return Objects.isNull(obj);
    }

    @Override
    public final com.google.android.gms.tasks.Task then(Object obj) {
        // Mode 9 expects a ConfigContainer. Modes 10 and 11, like any other, expect a
        // FetchResponse: mode 10 goes to one helper and the rest to another. The returned Task
        // becomes the next step of the Play services task chain.
        switch (this.mode) {
            case 9:
                return FirebaseRemoteConfig.e((ConfigContainer) obj);
            case 10:
                return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) obj);
        }
        return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) obj);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never fails. The JVM throws the
        // original object, which lets a checked exception leave methods that do not declare it.
        throw (T) thrown;
    }
}
