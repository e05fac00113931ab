package com.sylarix.account.blsvr;

/**
 * <p>Title: BLAccSumBalance</p>
 * <p>Description: 科目汇总余额 (AccSumBalance) 的业务逻辑层. The statistics classes that create it read the balances
 * with SQL of their own, so it holds nothing.</p>
 */
public class BLAccSumBalance {
}
