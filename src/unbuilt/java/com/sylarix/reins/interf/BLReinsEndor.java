/*
 * Groups seven reinsurance business objects for one endorsement and moves them between memory and
 * the database together. getData loads each of them by endorsement number. save opens a pool and a
 * transaction and calls save(DbPool), which first deletes the endorsement's existing data through
 * cancel and then writes blFpoEndor, blFpoItem, blFpoTot, blFpoClause, blFpoCoins and blFpoPlane
 * on the caller's pool. saveWithoutCancel instead writes all seven, including blFsoPlan, deletes
 * nothing first, and runs its own transaction and close on the pool it is given.
 */
package com.sylarix.reins.interf;

import com.sylarix.reins.blsvr.BLFpoClause;
import com.sylarix.reins.blsvr.BLFpoCoins;
import com.sylarix.reins.blsvr.BLFpoEndor;
import com.sylarix.reins.blsvr.BLFpoItem;
import com.sylarix.reins.blsvr.BLFpoPlane;
import com.sylarix.reins.blsvr.BLFpoTot;
import com.sylarix.reins.blsvr.BLFsoPlan;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLReinsEndor implements java.lang.Cloneable {
	private static final Log logger = LogFactory.getLog(BLReinsEndor.class);

	/**
	 * Each field starts as an empty instance, so the getters return null only if a setter was
	 * given null.
	 */
	private BLFpoEndor blFpoEndor = new BLFpoEndor();

	private BLFpoItem blFpoItem = new BLFpoItem();

	private BLFpoTot blFpoTot = new BLFpoTot();

	private BLFpoClause blFpoClause = new BLFpoClause();

	private BLFpoCoins blFpoCoins = new BLFpoCoins();

	private BLFpoPlane blFpoPlane = new BLFpoPlane();

	private BLFsoPlan blFsoPlan = new BLFsoPlan();

	public BLFpoEndor getBLFpoEndor() {
		return blFpoEndor;
	}

	public BLFpoItem getBLFpoItem() {
		return blFpoItem;
	}

	public BLFpoTot getBLFpoTot() {
		return blFpoTot;
	}

	public BLFpoClause getBLFpoClause() {
		return blFpoClause;
	}

	public BLFpoCoins getBLFpoCoins() {
		return blFpoCoins;
	}

	public BLFpoPlane getBLFpoPlane() {
		return blFpoPlane;
	}

	public BLFsoPlan getBLFsoPlan() {
		return blFsoPlan;
	}

	public void setBLFpoEndor(BLFpoEndor iBLFpoEndor) {
		blFpoEndor = iBLFpoEndor;
	}

	public void setBLFpoItem(BLFpoItem iBLFpoItem) {
		blFpoItem = iBLFpoItem;
	}

	public void setBLFpoTot(BLFpoTot iBLFpoTot) {
		blFpoTot = iBLFpoTot;
	}

	public void setBLFpoClause(BLFpoClause iBLFpoClause) {
		blFpoClause = iBLFpoClause;
	}

	public void setBLFpoCoins(BLFpoCoins iBLFpoCoins) {
		blFpoCoins = iBLFpoCoins;
	}

	public void setBLFpoPlane(BLFpoPlane iBLFpoPlane) {
		blFpoPlane = iBLFpoPlane;
	}

	public void setBLFsoPlan(BLFsoPlan iBLFsoPlan) {
		blFsoPlan = iBLFsoPlan;
	}

	/**
	 * 提交方法
	 * 
	 * @exception UserException
	 *                Description of The Exception
	 */
	public void save() throws UserException, SQLException, Exception {
		// Owns the whole transaction: save(DbPool) runs inside it, any exception rolls everything
		// back and is logged and rethrown, and the pool is closed on every path.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// 开启事务
			dbpool.beginTransaction();
			this.save(dbpool);
			dbpool.commitTransaction(); // 提交事务
		} catch (SQLException sqle) {
			dbpool.rollbackTransaction(); // 回滚事务
			logger.error("save()", sqle);
			// 抛出异常
			throw sqle;
		} catch (Exception e) {
			dbpool.rollbackTransaction(); // 回滚事务
			logger.error("save()", e);
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 提交方法
	 * 
	 * @param dbPool
	 *            Description of The Parameter
	 * @exception UserException
	 *                Description of The Exception
	 */

	public void save(DbPool dbPool) throws UserException, SQLException,
			Exception {
		// The endorsement number comes from the first entry of blFpoEndor, so that object must be
		// filled before saving; the number decides which existing data cancel removes.
		String strEndorNo = blFpoEndor.getArr(0).getEndorNo();
		try {
			// 先将已有的再保数据删除后再保存
			this.cancel(dbPool,strEndorNo);
			blFpoEndor.save(dbPool);

			blFpoItem.save(dbPool);
			blFpoTot.save(dbPool);
			blFpoClause.save(dbPool);
			blFpoCoins.save(dbPool);
			blFpoPlane.save(dbPool);

		} catch (SQLException sqle) {
			logger.error("save(DbPool)", sqle);
			if (logger.isDebugEnabled()) {
				logger.debug("save(DbPool) - 异常抛出 blWfLog submit");
			}

			// 抛出------------异常

			throw sqle;
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * 查询方法
	 * 
	 * @param iEndorNo
	 *            Description of The Parameter
	 * @exception UserException
	 *                Description of The Exception
	 */

	public void getData(String iEndorNo) throws UserException, Exception {
		blFpoEndor.getData(iEndorNo);

		blFpoItem.getData(iEndorNo);
		blFpoTot.getData(iEndorNo);
		blFpoClause.getData(iEndorNo);
		blFpoCoins.getData(iEndorNo);
		blFpoPlane.getData(iEndorNo);
		blFsoPlan.getData(iEndorNo);
	}

	/**
	 * 按批单号删除再保数据
	 */
	public void cancel(DbPool dbpool, String iEndorNo) throws UserException,
			Exception {
		
		// Deletes in the reverse of the save order, blFsoPlan first and blFpoEndor last. All seven
		// calls use the caller's pool and so share its transaction.
		blFsoPlan.cancel(dbpool ,iEndorNo);
		blFpoPlane.cancel(dbpool, iEndorNo);
		blFpoCoins.cancel(dbpool, iEndorNo);
		blFpoClause.cancel(dbpool, iEndorNo);
		blFpoTot.cancel(dbpool, iEndorNo);
		blFpoItem.cancel(dbpool, iEndorNo);
		blFpoEndor.cancel(dbpool, iEndorNo);
	

	}

	public void saveWithoutCancel(DbPool dbpool) throws UserException,
			Exception {
		try {
			// Begins and commits its own transaction and closes the pool in finally, so the pool
			// passed in cannot be reused after this call.
			dbpool.beginTransaction();
			blFpoEndor.save(dbpool);

			blFpoItem.save(dbpool);

			blFpoTot.save(dbpool);

			blFpoClause.save(dbpool);

			blFpoCoins.save(dbpool);

			blFpoPlane.save(dbpool);

			blFsoPlan.save(dbpool);// 在此增加再保数据

			dbpool.commitTransaction(); // 提交事务
		} catch (Exception ex) {
			// 回滚事务
			dbpool.rollbackTransaction();
			logger.error("saveWithoutCancel(DbPool)", ex);
			throw ex;
		} finally {

			dbpool.close();
		}
	}

	@Override
	public Object clone() throws CloneNotSupportedException {

		// Object.clone is shallow, so the copy shares the same seven business objects with the
		// original.
		return super.clone();
	}
}
