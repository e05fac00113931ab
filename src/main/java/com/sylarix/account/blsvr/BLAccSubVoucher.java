package com.sylarix.account.blsvr;

import com.sylarix.account.dbsvr.DBAccSubVoucher;
import com.sylarix.account.schema.AccSubVoucherSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.util.Vector;

/**
 * <p>Title: BLAccSubVoucher</p>
 * <p>Description: 凭证分录 (AccSubVoucher) 的业务逻辑层: the lines of one voucher, which it balances in
 * the book currency, checks, puts in order (debits first) and saves, and the articles it keeps of
 * the lines booked on an item that is followed line by line (createRawArticle).</p>
 */
public class BLAccSubVoucher {
	private Vector schemas = new Vector();
	private Vector articles = new Vector();

	/**
	 * Starts a new voucher: no lines, no articles.
	 */
	public void initArr() throws Exception {
		// Articles are cleared too, so articles of a previous voucher are not saved with the next
		// one.
		schemas = new Vector();
		articles = new Vector();
	}

	public void setArr(AccSubVoucherSchema iAccSubVoucherSchema) throws Exception {
		schemas.add(iAccSubVoucherSchema);
	}

	public AccSubVoucherSchema getArr(int index) throws Exception {
		return (AccSubVoucherSchema) schemas.get(index);
	}

	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Makes the book-currency debits equal the credits: a difference left by rounding the
	 * conversions goes to the last line, on its own side.
	 */
	public void balanceSub() throws Exception {
		if (schemas.size() == 0) {
			return;
		}
		// Rounded to cents so double noise does not count as a difference. E.g. debit 100.00
		// against credits of 33.33 three times leaves 0.01, and the last credit becomes 33.34.
		double dblDifference = Str.round(sumDebitDest() - sumCreditDest(), 2);
		if (dblDifference != 0) {
			AccSubVoucherSchema last = getArr(schemas.size() - 1);
			// The last line counts as a credit if it has any credit amount, in either currency.
			// Credit plus the difference, or debit minus it, brings the gap to zero. A line with
			// no amount is treated as a debit.
			if (amount(last.getCreditDest()) != 0 || amount(last.getCreditSource()) != 0) {
				last.setCreditDest("" + Str.round(amount(last.getCreditDest()) + dblDifference, 2));
			} else {
				last.setDebitDest("" + Str.round(amount(last.getDebitDest()) - dblDifference, 2));
			}
		}
	}

	/**
	 * Keeps the line as an article when it is booked on the item iItemCode (ItemCode "/"
	 * DirectionIdx, e.g. 1123/02/).
	 */
	public void createRawArticle(AccSubVoucherSchema iAccSubVoucherSchema, String iItemCode) throws Exception {
		// The match is on the exact string, with no trimming.
		if ((iAccSubVoucherSchema.getItemCode() + "/" + iAccSubVoucherSchema.getDirectionIdx()).equals(iItemCode)) {
			AccSubVoucherSchema article = new AccSubVoucherSchema();
			// Copied, so the article keeps the SuffixNo the line had at this moment; renumbering
			// by voucherOrder later does not reach it.
			article.setSchema(iAccSubVoucherSchema);
			articles.add(article);
		}
	}

	/**
	 * Checks the voucher; each 1 of iCheckFlag asks for a check: 1st debits equal credits in the
	 * book currency, 2nd every line has an item, 3rd every line has an amount.
	 */
	public void voucherComp(String iCheckFlag) throws Exception {
		// iCheckFlag must hold at least one character. Checks beyond its length count as off.
		if (iCheckFlag.charAt(0) == '1' && Str.round(sumDebitDest() - sumCreditDest(), 2) != 0) {
			throw new UserException(-98, -1001, "BLAccSubVoucher.voucherComp()", "借贷不平衡");
		}
		for (int i = 0; i < schemas.size(); i++) {
			AccSubVoucherSchema schema = getArr(i);
			if (iCheckFlag.length() > 1 && iCheckFlag.charAt(1) == '1'
					&& (schema.getItemCode() == null || schema.getItemCode().trim().length() == 0)) {
				throw new UserException(-98, -1001, "BLAccSubVoucher.voucherComp()", "第" + (i + 1) + "条分录没有科目");
			}
			// Only book-currency amounts count, so a line with only source amounts fails this
			// check.
			if (iCheckFlag.length() > 2 && iCheckFlag.charAt(2) == '1' && amount(schema.getDebitDest()) == 0
					&& amount(schema.getCreditDest()) == 0) {
				throw new UserException(-98, -1001, "BLAccSubVoucher.voucherComp()", "第" + (i + 1) + "条分录没有金额");
			}
		}
	}

	/**
	 * Puts the debit lines before the credit lines, each in their order, and numbers them 1, 2, ...
	 */
	public void voucherOrder() throws Exception {
		Vector debits = new Vector();
		Vector credits = new Vector();
		for (int i = 0; i < schemas.size(); i++) {
			AccSubVoucherSchema schema = getArr(i);
			// A debit in either currency makes it a debit line. All other lines, including those
			// with no amount, follow as credits, and each group keeps its order.
			if (amount(schema.getDebitDest()) != 0 || amount(schema.getDebitSource()) != 0) {
				debits.add(schema);
			} else {
				credits.add(schema);
			}
		}
		debits.addAll(credits);
		schemas = debits;
		for (int i = 0; i < schemas.size(); i++) {
			getArr(i).setSuffixNo("" + (i + 1));
		}
	}

	/**
	 * The articles createRawArticle kept.
	 */
	public Vector genVoucherArticle() throws Exception {
		// A new vector, so callers cannot add or remove the held articles; the article objects
		// themselves are shared.
		return new Vector(articles);
	}

	/**
	 * Inserts every line held.
	 */
	public void save(DbPool dbpool) throws Exception {
		DBAccSubVoucher dbAccSubVoucher = new DBAccSubVoucher();
		for (int i = 0; i < schemas.size(); i++) {
			dbAccSubVoucher.setSchema(getArr(i));
			dbAccSubVoucher.insert(dbpool);
		}
	}

	private double sumDebitDest() throws Exception {
		double dblSum = 0;
		for (int i = 0; i < schemas.size(); i++) {
			dblSum += amount(getArr(i).getDebitDest());
		}
		return dblSum;
	}

	private double sumCreditDest() throws Exception {
		double dblSum = 0;
		for (int i = 0; i < schemas.size(); i++) {
			dblSum += amount(getArr(i).getCreditDest());
		}
		return dblSum;
	}

	private static double amount(String iValue) {
		// Blank or null counts as 0. Text that is not a number throws NumberFormatException.
		return iValue == null || iValue.trim().length() == 0 ? 0 : Double.parseDouble(iValue.trim());
	}
}
