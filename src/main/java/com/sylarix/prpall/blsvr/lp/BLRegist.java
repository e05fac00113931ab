/*
 * Keeps four record collections for one report number (report, report text, driver, third-party
 * vehicle) so they can be loaded together and written back as one unit. getData fills each
 * collection from the same number. save takes its key from the first report element, clears the
 * related rows inside one transaction, then writes each non-empty collection and rolls back on any
 * exception. The cancel overloads build fresh collection objects and call their cancel in a fixed
 * order; the three-argument form limits text removal to one text type.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLRegist {
	// 变量
	private static final Log logger = LogFactory.getLog(BLRegist.class);
	/**
	 * Each field starts as an empty object so getData or save can run without the setters; the
	 * setters swap in collections that were already loaded elsewhere.
	 */
	private BLPrpLregist blPrpLregist = new BLPrpLregist();
	private BLPrpLregistText blPrpLregistText = new BLPrpLregistText();
	private BLPrpLdriver blPrpLdriver = new BLPrpLdriver();
	private BLPrpLthirdParty blPrpLthirdParty = new BLPrpLthirdParty();

	// 变量类的get方法返回变量类
	public BLPrpLregist getBLPrpLregist() {
		return blPrpLregist;
	}

	public BLPrpLregistText getBLPrpLregistText() {
		return blPrpLregistText;
	}

	public BLPrpLdriver getBLPrpLdriver() {
		return blPrpLdriver;
	}

	public BLPrpLthirdParty getBLPrpLthirdParty() {
		return blPrpLthirdParty;
	}

	// 变量类的set方法把变量值赋给变量类（对于通过查询已经得到了数据的变量）
	public void setBLPrpLregist(BLPrpLregist iBLPrpLregist) {
		blPrpLregist = iBLPrpLregist;
	}

	public void setBLPrpLregistText(BLPrpLregistText iBLPrpLregistText) {
		blPrpLregistText = iBLPrpLregistText;
	}

	public void setBLPrpLdriver(BLPrpLdriver iBLPrpLdriver) {
		blPrpLdriver = iBLPrpLdriver;
	}

	public void setBLPrpLthirdParty(BLPrpLthirdParty iBLPrpLthirdParty) {
		blPrpLthirdParty = iBLPrpLthirdParty;
	}

	Bill bill = new Bill();

	// 方法1：根据报案号查询报案数据(包含报案表，驾驶员信息表，报案文本表，第三者车辆表)
	public void getData(String iRegistNo) throws UserException, Exception {

		// 得到报案表的数据
		blPrpLregist.getData(iRegistNo);

		// 得到驾驶员的数据
		blPrpLdriver.getData(iRegistNo);

		// 得到报案文本表数据
		blPrpLregistText.getData(iRegistNo);

		// 得到第三者车辆信息
		blPrpLthirdParty.getData(iRegistNo);

	}

	// 方法2：保存报案数据(包括报案表，报案文本表，驾驶员信息表，第三者车辆表)
	public void save() throws UserException, Exception {
		String strregist = "";
		String strTextType = "";

		// save needs at least one report element, and only the first element's report number is
		// used as the key for the cancel step.
		strregist = blPrpLregist.getArr(0).getRegistNo();
		// With no text rows the text type stays empty, and the three-argument cancel then skips
		// the text table entirely.
		if (blPrpLregistText.getSize() <= 0)
			strTextType = "";
		else
			strTextType = blPrpLregistText.getArr(0).getTextType();

		// 创建一个数据库连接池dbpool
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// 开始一个事务
			dbpool.beginTransaction();

			// Running the cancel inside the same transaction means a later failed save rolls the
			// deletions back too; check and check-ext rows are also cancelled here, and nothing in
			// save writes them again.
			cancel(dbpool, strregist, strTextType); // 报案修改先把数据删除，再保存

			// The report collection is saved even when empty, while the other three are written
			// only if they hold rows.
			blPrpLregist.save(dbpool);

			if (blPrpLregistText.getSize() > 0)
				blPrpLregistText.save(dbpool);

			if (blPrpLdriver.getSize() > 0)
				blPrpLdriver.save(dbpool);

			if (blPrpLthirdParty.getSize() > 0)
				blPrpLthirdParty.save(dbpool);

			dbpool.commitTransaction();
		}

		catch (Exception e) {
			// The message is logged only at debug level; after rollback the same exception is
			// rethrown to the caller.
			if (logger.isDebugEnabled()) {
				logger.debug("save() - " + "BLRegist.save:" + e.getMessage());
			}
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			// Closing in finally frees the pool after commit and after rollback alike.
			dbpool.close();
		}
	}// save()结束

	// 方法3：根据报案号删除报案数据
	public void cancel(String iRegistNo) throws UserException, Exception {
		// No transaction is begun here, unlike save, so the deletes run under the pool's default
		// behaviour.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			cancel(dbpool, iRegistNo);
		} finally {
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String iRegistNo) throws UserException,
			Exception {
		// Local objects are used so the instance fields, which may hold loaded data, are left
		// untouched.
		BLPrpLcheckExt blPrpLcheckExt = new BLPrpLcheckExt();
		BLPrpLcheck blPrpLcheck = new BLPrpLcheck();
		BLPrpLregist blPrpLregist = new BLPrpLregist();
		BLPrpLregistText blPrpLregistText = new BLPrpLregistText();
		BLPrpLdriver blPrpLdriver = new BLPrpLdriver();
		BLPrpLthirdParty blPrpLthirdParty = new BLPrpLthirdParty();
		// The report row itself is cancelled last, after every table keyed by the same number.
		blPrpLcheck.cancel(dbpool, iRegistNo);
		blPrpLcheckExt.cancel(dbpool, iRegistNo);
		blPrpLdriver.cancel(dbpool, iRegistNo);
		blPrpLthirdParty.cancel(dbpool, iRegistNo);
		blPrpLregistText.cancel(dbpool, iRegistNo);
		blPrpLregist.cancel(dbpool, iRegistNo);
	}

	public void cancel(DbPool dbpool, String iRegistNo, String iTextType)
			throws UserException, Exception {
		BLPrpLcheckExt blPrpLcheckExt = new BLPrpLcheckExt();
		BLPrpLcheck blPrpLcheck = new BLPrpLcheck();
		BLPrpLregist blPrpLregist = new BLPrpLregist();
		BLPrpLregistText blPrpLregistText = new BLPrpLregistText();
		BLPrpLdriver blPrpLdriver = new BLPrpLdriver();
		BLPrpLthirdParty blPrpLthirdParty = new BLPrpLthirdParty();
		blPrpLcheck.cancel(dbpool, iRegistNo);
		blPrpLcheckExt.cancel(dbpool, iRegistNo);
		blPrpLdriver.cancel(dbpool, iRegistNo);
		blPrpLthirdParty.cancel(dbpool, iRegistNo);
		// iTextType must not be null, because equals is called on it; an empty type skips the text
		// cancel instead of removing all text rows.
		if (!iTextType.equals(""))
			blPrpLregistText.cancel(dbpool, iRegistNo, iTextType);
		blPrpLregist.cancel(dbpool, iRegistNo);
	}// cancel()结束

}// BLRegist类结束
