package kyc.verification;

import logging.Logger2;

import com.ixrevan.sns.core.data.listener.SNSErrorHandler;
import com.ixrevan.sns.core.data.model.SNSException;

import tracking.Tracker;

/**
 * Each error is logged three times (message, localized message, the exception), each under the
 * same tag.
 */
public final class SnsErrorLogger implements SNSErrorHandler {
    @Override
    public final void onError(SNSException it) {
        Tracker logger = Logger2.LogTree;
        logger.tag("sumsunError");
        logger.log(it.getMessage());
        logger.tag("sumsunError");
        logger.log(it.getLocalizedMessage());
        logger.tag("sumsunError");
        logger.log(it.toString());
    }
}
