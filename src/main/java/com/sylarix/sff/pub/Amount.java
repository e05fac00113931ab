package com.sylarix.sff.pub;

import com.sylarix.utility.string.Money;

/**
 * <p>Title: Amount</p>
 * <p>Description: 金额格式 of the finance layer: the same formats as com.sylarix.utility.string.Money
 * (toAccount: 1,234.50; toChineseMoney: 壹仟贰佰叁拾肆元伍角整), which it takes over.</p>
 */
public class Amount extends Money {
}
