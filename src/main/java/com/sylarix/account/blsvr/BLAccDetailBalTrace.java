package com.sylarix.account.blsvr;

/**
 * <p>Title: BLAccDetailBalTrace</p>
 * <p>Description: 科目明细余额历史 (AccDetailBalTrace) 的业务逻辑层. The statistics classes that create it read the
 * balances
 * with SQL of their own, so it holds nothing.</p>
 */
public class BLAccDetailBalTrace {
}
