package com.sylarix.prpall.visa.pub;

import com.sylarix.utility.string.Money;

/**
 * 发票金额格式: the amount of an invoice in book-keeping form (1,234.50) and in Chinese capitals by
 * currency, as the framework's Money writes them.
 */
public class Amount {
	/**
	 * Both pass straight to Money, so the text follows Money for every currency.
	 */
	public static String toAccount(String strMoney) {
		return Money.toAccount(strMoney);
	}

	public static String toChineseMoney(double dblMoney, String strCurrency) {
		return Money.toChineseMoney(dblMoney, strCurrency);
	}
}
