package com.sylarix.account.blsvr;

/**
 * <p>Title: BLAccSumBalTrace</p>
 * <p>Description: 科目汇总余额历史 (AccSumBalTrace) 的业务逻辑层. The statistics classes that create it read the
 * balances
 * with SQL of their own, so it holds nothing.</p>
 */
public class BLAccSumBalTrace {
}
