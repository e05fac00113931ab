// Stand-in for the finance-net (fenet) sender of the receipts-and-payments (收付) system, whose jar is not in the checkout.
package com.sylarix.sinoiaci.bl.interFaceService;

/**
 * Sends policy, payment and pack XML to the finance-net web service and returns its reply.
 */
public interface FenetService {

    String sendPolicy(String xml) throws Exception;

    String sendPayinfo(String xml) throws Exception;

    String sendBatchInfo(String xml) throws Exception;
}
