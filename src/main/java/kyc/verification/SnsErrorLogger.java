package kyc.verification;

import applog.Logger2;

import com.ixrevan.sns.core.data.listener.SNSErrorHandler;
import com.ixrevan.sns.core.data.model.SNSException;

import logging.AppLogger;

/**
 * Each error triggers three log calls, each with the same tag set first.
 */
public final class SnsErrorLogger implements SNSErrorHandler {
    @Override
    public final void onError(SNSException it) {
        AppLogger logger = Logger2.LogTree;
        logger.tag("sumsunError");
        it.getMessage();
        AppLogger.log();
        logger.tag("sumsunError");
        it.getLocalizedMessage();
        AppLogger.log();
        logger.tag("sumsunError");
        it.toString();
        AppLogger.log();
    }
}
