package com.sylarix.account.blsvr;

import com.sylarix.account.dbsvr.DBAccVoucherArticle;
import com.sylarix.account.schema.AccMainVoucherSchema;
import com.sylarix.account.schema.AccSubVoucherSchema;
import com.sylarix.utility.database.DbPool;

import java.util.Vector;

/**
 * <p>Title: BLAccVoucher</p>
 * <p>Description: 记账凭证: a voucher head, its lines and the articles kept for the lines' items,
 * saved together. A head without a number gets the next one of its book and period, and so do its
 * lines and articles.</p>
 */
public class BLAccVoucher {
	private BLAccMainVoucher blAccMainVoucher = new BLAccMainVoucher();
	private BLAccSubVoucher blAccSubVoucher = new BLAccSubVoucher();
	private Vector voucherArticles = new Vector();

	public BLAccMainVoucher getBLAccMainVoucher() throws Exception {
		return blAccMainVoucher;
	}

	public void setBLAccSubVoucher(BLAccSubVoucher iBLAccSubVoucher) throws Exception {
		blAccSubVoucher = iBLAccSubVoucher;
	}

	/**
	 * The articles (AccSubVoucherSchema rows) that BLAccSubVoucher.genVoucherArticle gave.
	 */
	public void setBLAccVoucherArticle(Vector iVoucherArticles) throws Exception {
		voucherArticles = iVoucherArticles;
	}

	/**
	 * Numbers the voucher where it has no number yet and inserts its head, lines and articles.
	 */
	public void save(DbPool dbpool) throws Exception {
		// Throws when no head is set. Only the first head is numbered.
		AccMainVoucherSchema accMainVoucherSchema = blAccMainVoucher.getArr(0);
		if (accMainVoucherSchema.getVoucherNo() == null || accMainVoucherSchema.getVoucherNo().trim().length() == 0) {
			// The number must exist before any insert, since head, lines and articles all carry
			// it. It is read on the same connection the inserts use.
			accMainVoucherSchema.setVoucherNo(new BLAccVoucherNo().getVoucherNo(dbpool, accMainVoucherSchema));
		}
		String strVoucherNo = accMainVoucherSchema.getVoucherNo();
		// The head goes in first, then the lines, then the articles.
		blAccMainVoucher.save(dbpool);
		for (int i = 0; i < blAccSubVoucher.getSize(); i++) {
			// The lines take the head's number, replacing any number they had.
			blAccSubVoucher.getArr(i).setVoucherNo(strVoucherNo);
		}
		blAccSubVoucher.save(dbpool);
		DBAccVoucherArticle dbAccVoucherArticle = new DBAccVoucherArticle();
		for (int i = 0; i < voucherArticles.size(); i++) {
			dbAccVoucherArticle.setSchema((AccSubVoucherSchema) voucherArticles.get(i));
			// Set after setSchema, which would otherwise replace it with the line's own number.
			dbAccVoucherArticle.setVoucherNo(strVoucherNo);
			dbAccVoucherArticle.insert(dbpool);
		}
	}
}
