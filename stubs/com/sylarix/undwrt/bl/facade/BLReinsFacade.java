// Stand-in for the reinsurance system's facade (the reinsurance interface jar, not in the checkout): its simulation of the facultative cession of a proposal by danger unit.
package com.sylarix.undwrt.bl.facade;

/**
 * The reinsurance simulation of a business by its danger units. The reinsurance system is not on this machine:
 * the simulation writes nothing here, and the business goes on without a simulated cession.
 */
public class BLReinsFacade {

    public void simulateRepolicyByDangerNo(String businessNo, String classCode, String certiType) throws Exception {
    }
}
