// Stand-in for the Razorpay custom-UI SDK, which is not served: the result of Razorpay.validateFields.
package com.razorpay;

import java.util.Map;

public interface ValidationListener {
    void onValidationSuccess();

    void onValidationError(Map<String, String> error);
}
