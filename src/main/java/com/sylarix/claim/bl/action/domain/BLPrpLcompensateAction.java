package com.sylarix.claim.bl.action.domain;

/**
 * <p>Description: 赔款计算书 PrpLcompensate operations of the claim system. Its caller only creates
 * it; the rows are read through DBPrpLcompensate.</p>
 */
public class BLPrpLcompensateAction {
}
