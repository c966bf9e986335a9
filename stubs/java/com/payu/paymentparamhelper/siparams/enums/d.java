// Stand-in for the PayU payment-param helper, which is not served: the billing rule.
package com.payu.paymentparamhelper.siparams.enums;

public enum d { EXACT }
