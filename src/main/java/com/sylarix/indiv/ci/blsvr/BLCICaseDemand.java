package com.sylarix.indiv.ci.blsvr;

/**
 * <p>BLCICaseDemand</p> 交强险平台理赔案件查询的业务逻辑层. 投保单和保单对象各带一个, 经 getBLCICaseDemand/setBLCICaseDemand
 * 传递; 目前没有代码往其中放记录或读记录, 故不含成员。
 */
public class BLCICaseDemand {
}
