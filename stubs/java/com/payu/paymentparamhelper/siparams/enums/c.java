// Stand-in for the PayU payment-param helper, which is not served: the billing-limit switch.
package com.payu.paymentparamhelper.siparams.enums;

public enum c { ON }
