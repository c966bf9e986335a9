/*
 * Bridges to a payment module reached only by reflection. initGpayWrapper loads
 * com.payu.gpay.GPayWrapper and constructs it with GPayCallbackHandler as its InvocationHandler,
 * and the two public calls invoke that object's checkForPaymentAvailability and makePayment by
 * name. Results return as method calls routed through GPayCallbackHandler.invoke, which logs a
 * status event, forwards to upiCallback and keeps the session's paymentOptionsAvailability set in
 * step. makePayment stores the activity, config, UpiUtils and analytics sender that
 * logTransactionStatus reads, so callbacks handled before that store no analytics.
 */
package com.payu.upisdk.wrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.payu.payuanalytics.analytics.model.AnalyticsSender;
import com.payu.upisdk.PaymentOption;
import com.payu.upisdk.Upi;
import com.payu.upisdk.UpiSdkSession;
import com.payu.upisdk.bean.UpiConfig;
import com.payu.upisdk.callbacks.PayUUPICallback;
import com.payu.upisdk.util.UpiLogger;
import com.payu.upisdk.util.UpiUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class GPayUpiWrapper extends PaymentOptionWrapper {

    /**
     * Instance of the loaded class, held as Object because it is only reached by reflection; null
     * until initGpayWrapper succeeds.
     */
    public Object gpayWrapper;
    public AnalyticsSender analyticsSender;
    /**
     * Weak so the activity can be collected; logTransactionStatus checks both the reference and
     * its referent before use.
     */
    public WeakReference<Activity> activityRef;
    public UpiConfig upiConfig;
    public UpiUtils WUpiUtils;

    /**
     * One handler per wrapper, passed to every instance initGpayWrapper constructs, so all
     * callbacks reach this wrapper's upiCallback.
     */
    public final GPayCallbackHandler callbackHandler = new GPayCallbackHandler();

    /**
     * Adopts the session's callback listener when one is registered, otherwise keeps the inherited
     * upiCallback. It then always builds a fresh wrapper and invokes checkForPaymentAvailability,
     * whose outcome the loaded class can report through the init callbacks in GPayCallbackHandler.
     * Any failure is logged and rethrown wrapped in a new Exception.
     */
    @Override
    public final void checkPaymentOptionAvailability(Context context, String paymentApp, String merchantKey, String user_credentials) throws Exception {

        PayUUPICallback CbListener = UpiSdkSession.SINGLETON.upiCallbackListener;
        if(CbListener != null){
            upiCallback = CbListener;
        }

        try {

            initGpayWrapper();
            UpiLogger.log("Class Name: " + GPayUpiWrapper.class.getCanonicalName() +" PaymentOptionHash "+ paymentApp + "\n Merchant key " + merchantKey + "\nUser credentials " + user_credentials);
            Method checkForPaymentAvailabilityMethod = gpayWrapper.getClass()
                    .getMethod("checkForPaymentAvailability", Context.class,String.class,String.class,String.class);
            checkForPaymentAvailabilityMethod.invoke(gpayWrapper, context, paymentApp, merchantKey, user_credentials);

        }catch (Exception e){
            UpiLogger.log("Class Name: " + GPayUpiWrapper.class.getCanonicalName() + "checkForPaymentOptionAvailability exception " + e.getMessage());
            throw new Exception(e);
        }
    }

    /**
     * Unlike the availability check, this reuses an existing wrapper and builds one only when none
     * exists. Activity, config and analytics state are stored before the reflective call, so
     * callbacks fired during or after it can log with them.
     */
    public final void makePayment(Activity context, UpiConfig config) throws Exception {
        try {

            PayUUPICallback CbListener = UpiSdkSession.SINGLETON.upiCallbackListener;
            if(CbListener != null){
                upiCallback = CbListener;
            }

            if (gpayWrapper == null) {
                initGpayWrapper();
            }

            activityRef = new WeakReference<>(context);

            WUpiUtils = new UpiUtils();
            upiConfig = config;
            analyticsSender = UpiLogger.getAnalyticsSender();

            UpiLogger.log("Class Name: "+GPayUpiWrapper.class.getCanonicalName() + " Postdata " + config.getPayuPostData());

            // Writes the callback and SDK version values into named fields of com.payu.gpay.GPay
            // through UpiUtils before payment starts.
            WUpiUtils.setFieldValue("com.payu.gpay.GPay",Upi.cbVersion,"cb_version_name");
            WUpiUtils.setFieldValue("com.payu.gpay.GPay","1.6.21","upi_sdk_version");

            // getMethod needs the exact parameter types, so a signature change in the loaded class
            // surfaces as NoSuchMethodException, which is wrapped and rethrown.
            Method gpayMakePaymentMethod = gpayWrapper.getClass()
                    .getMethod("makePayment", Activity.class, String.class,View.class);
            gpayMakePaymentMethod.invoke(gpayWrapper, context, config.getPayuPostData(), config.getProgressDialogCustomView());

            // Logged only while the activity is alive; key and txnId are read from the post data
            // string.
            if (!context.isFinishing() && !context.isDestroyed()) {
                analyticsSender.log(WUpiUtils.buildAnalyticsEvent(context.getApplicationContext(), "trxn_status_upi_sdk", "gpaywrapper_makePayment", WUpiUtils.getValueFromPostData(config.getPayuPostData(), "key"), WUpiUtils.getValueFromPostData(config.getPayuPostData(), "txnId")));

            }


        } catch (Exception e){
            UpiLogger.log("Class name "+ GPayUpiWrapper.class.getCanonicalName()+ " Exception "  + e.getMessage());
            throw new Exception(e);
        }
    }

    /**
     * Loads the class through this class's own loader and calls its constructor that takes an
     * InvocationHandler. setAccessible lets a non-public constructor work too, and each call
     * replaces any previous gpayWrapper.
     */
    public final void initGpayWrapper() throws Exception{
        try {

            ClassLoader gpayCl = GPayUpiWrapper.class.getClassLoader();

            Class<?> gPayClass = gpayCl.loadClass("com.payu.gpay.GPayWrapper");

            Constructor<?> pl = gPayClass.getDeclaredConstructor(InvocationHandler.class);
            pl.setAccessible(true);
            gpayWrapper = pl.newInstance(callbackHandler);

        }catch (Exception e){
            UpiLogger.log("Class name "+ GPayUpiWrapper.class.getCanonicalName() + " Exception "  + e.getMessage());
            throw new Exception(e);
        }
    }

    /**
     * Static and given the wrapper explicitly. Failures such as a null analyticsSender or
     * upiConfig are caught and only logged.
     */
    public static void logTransactionStatus(GPayUpiWrapper wrapper, String status) {
        try {
            if (wrapper.activityRef != null && wrapper.activityRef.get() != null && !wrapper.activityRef.get().isFinishing() && !wrapper.activityRef.get().isDestroyed()) {
                wrapper.analyticsSender.log(wrapper.WUpiUtils.buildAnalyticsEvent(wrapper.activityRef.get().getApplicationContext(), "trxn_status_upi_sdk", status, wrapper.WUpiUtils.getValueFromPostData(wrapper.upiConfig.getPayuPostData(), "key"), wrapper.WUpiUtils.getValueFromPostData(wrapper.upiConfig.getPayuPostData(), "txnId")));
            }
        }catch (Exception e) {
            UpiLogger.log("Class analyticsLogging: trxn_status_upi_sdk " + status + " " + e.getMessage());
        }
    }

    /**
     * Stands in for the loaded module's callback interface: each call to that interface arrives
     * here as a Method plus its arguments.
     */
    public final class GPayCallbackHandler implements InvocationHandler{

        /**
         * Dispatches on the method name, ignoring case. objects is read by position: [0] and [1]
         * for success, failure and error calls, with [0] cast to Integer for onGpayErrorReceived.
         * Names that match no branch do nothing, and null is returned every time.
         */
        @Override
        public final Object invoke(Object target, Method method, Object[] objects) {
            boolean isSuccess = method.getName().equalsIgnoreCase("onPaymentSuccess");
            if (isSuccess){
                logTransactionStatus(GPayUpiWrapper.this, "success_transaction_upi_sdk_gpay");
                if (upiCallback != null) {
                    upiCallback.onPaymentSuccess("" + objects[0], "" + objects[1]);
                }
            } else if (method.getName().equalsIgnoreCase("onPaymentFailure")){
                logTransactionStatus(GPayUpiWrapper.this, "failure_transaction_upi_sdk_gpay");
                UpiLogger.log("Classname :" + GPayCallbackHandler.class.getCanonicalName() + " PAYMENT_OPTION_FAILURE");
                if (upiCallback != null) {
                    upiCallback.onPaymentFailure("" + objects[0], "" + objects[1]);
                }
            }
            else if(method.getName().equalsIgnoreCase("onPaymentInitialisationSuccess")){

                UpiLogger.log("Class Name: " + GPayCallbackHandler.class.getCanonicalName() + "ispaymentoption available init sucess upidk GpayWrapper");

                logTransactionStatus(GPayUpiWrapper.this, "onPaymentInitialisationSuccess");
                if (upiCallback != null) {
                    upiCallback.isPaymentOptionAvailable(true, PaymentOption.TEZ);
                }
                // Recorded even when no callback is registered. The failure branch removes the
                // same name, so the set follows the latest init outcome.
                UpiSdkSession.SINGLETON.paymentOptionsAvailability.add(PaymentOption.TEZ.getPaymentName());
            } else if (method.getName().equalsIgnoreCase("onPaymentInitialisationFailure")) {
                logTransactionStatus(GPayUpiWrapper.this, "onPaymentInitialisationFailure");

                UpiLogger.log("Class Name: " + GPayCallbackHandler.class.getCanonicalName() + "PAYMENT_OPTION_INIT_FAILURE upidk GpayWrapper cbListerenr " + upiCallback);
                UpiLogger.log("Class Name: " + GPayCallbackHandler.class.getCanonicalName() + "Value " + objects[0]);
                if (upiCallback != null) {
                    upiCallback.isPaymentOptionAvailable(false, PaymentOption.TEZ.getPaymentName());
                }
                UpiSdkSession.SINGLETON.paymentOptionsAvailability.remove(PaymentOption.TEZ.getPaymentName());
            }else if (method.getName().equalsIgnoreCase("onGpayErrorReceived")) {
                logTransactionStatus(GPayUpiWrapper.this,"onGpayErrorReceived");
                UpiLogger.log("Class Name: " + GPayCallbackHandler.class.getCanonicalName() + "PAYMENT_OPTION_INIT_FAILURE upidk GpayWrapper cbListerenr " + upiCallback);
                UpiLogger.log("Class Name: " + GPayCallbackHandler.class.getCanonicalName() + "Value " + objects[0]);
                if (upiCallback != null) {
                    upiCallback.onUpiErrorReceived((Integer) objects[0], ""+objects[1]);
                }
            }else if(method.getName().equalsIgnoreCase("onBackApprove")){
                logTransactionStatus(GPayUpiWrapper.this, "onBackApprove");
                if (upiCallback != null) {
                    upiCallback.onBackApprove();
                }
            }else if(method.getName().equalsIgnoreCase("onBackDismiss")){
                logTransactionStatus(GPayUpiWrapper.this, "onBackDismiss");
                if (upiCallback != null) {
                    upiCallback.onBackDismiss();
                }
            }
            else if (method.getName().equalsIgnoreCase("onPaymentTerminate")) {
                logTransactionStatus(GPayUpiWrapper.this, "onPaymentTerminate");
                if (upiCallback != null) {
                    upiCallback.onPaymentTerminate();
                }
            }
            return null;
        }
    }
}
