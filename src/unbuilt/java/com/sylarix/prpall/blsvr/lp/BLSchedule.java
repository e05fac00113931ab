/*
 * Coordinates claim schedule records with their third-party send status. getData loads report,
 * schedule and status data by report number and schedule ID. save rewrites the schedule rows in a
 * transaction, then, after that pool is closed, calls sendData, which calls RegistInfoGet and
 * records the outcome in the status collection by cancel-then-save. Three query overloads join a
 * business table with PrpLthirdPartyStatus, append caller conditions and map each row to a
 * PrpLregistScheduleSchema. isThirdPartyTrans uses the first overload to test for a sent row, and
 * isThirdPartyTransClaim resolves a claim number to its report number first.
 */
package com.sylarix.prpall.blsvr.lp;

import com.sylarix.prpall.dbsvr.lp.DBPrpLclaim;
import com.sylarix.prpall.schema.PrpLregistScheduleSchema;
import com.sylarix.thirdparty.claim.blsvr.RegistInfoGet;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 调度发送
 */
public class BLSchedule {
	// variety of declarations
	private static final Log logger = LogFactory.getLog(BLSchedule.class);
	private BLPrpLregist blPrpLregist = new BLPrpLregist(); // 报案
	private BLPrpLscheduleMain blPrpLscheduleMain = new BLPrpLscheduleMain(); // 调度
	/**
	 * sendData writes to element 0 of this collection, so it must hold at least one status element
	 * before a send.
	 */
	private BLPrpLthirdPartyStatus blPrpLthirdPartyStatus = new BLPrpLthirdPartyStatus(); // 发送状态

	/**
	 * 返回变量类
	 */
	public BLPrpLregist getBLPrpLregist() {
		return blPrpLregist;
	}

	public BLPrpLscheduleMain getBLPrpLscheduleMain() {
		return blPrpLscheduleMain;
	}

	public BLPrpLthirdPartyStatus getBLPrpLthirdPartyStatus() {
		return blPrpLthirdPartyStatus;
	}

	/**
	 * 设置变量类
	 */
	public void setBLPrpLregist(BLPrpLregist iBLPrpLregist) {
		blPrpLregist = iBLPrpLregist;
	}

	public void setBLPrpLscheduleMain(BLPrpLscheduleMain iBLPrpLscheduleMain) {
		blPrpLscheduleMain = iBLPrpLscheduleMain;
	}

	public void setBLPrpLthirdPartyStatus(
			BLPrpLthirdPartyStatus iBLPrpLthirdPartyStatus) {
		blPrpLthirdPartyStatus = iBLPrpLthirdPartyStatus;
	}

	/**
	 * 方法1：根据报案号，调度序号获取调度数据
	 */
	public void getData(String iRegistNo, int iScheduleID)
			throws UserException, Exception {
		blPrpLregist.getData(iRegistNo);

		blPrpLscheduleMain.getData(iRegistNo, iScheduleID);

		blPrpLthirdPartyStatus.getData(iRegistNo, iScheduleID);

	}

	/**
	 * 查询调度信息及其发送状态
	 * 
	 * @param conditions
	 *            追加的查询条件
	 */
	public Vector query(String conditions) throws SQLException, Exception {
		String strSQL = "";
		Vector vector = new Vector(); // 查询结果集放到一个数组里
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {

			// The join pairs each schedule row with the status row whose businessNo is the report
			// number and whose serialNo is the schedule ID.
			strSQL = "SELECT b.PolicyNo PolicyNo,b.RegistNo RegistNo,b.scheduleID ScheduleID,b.inputDate InputDate,"
					+ "b.ScheduleDeptCode ScheduleDeptCode,b.ScheduleDeptName ScheduleDeptName,"
					+ "c.AlternateFlag AlternateFlag,b.LicenseNo LicenseNo "

					+ " FROM   prpLscheduleMain b,prpLthirdPartyStatus c "

					+ " WHERE  b.registNo= c.businessNo AND b.scheduleID=c.serialNo";
			// conditions is appended as raw SQL, so it must start with AND; for example " And
			// RegistNo='R1'" yields "...c.serialNo And RegistNo='R1' and b.SerialNo=1".
			strSQL = strSQL + conditions;
			strSQL = strSQL + " and b.SerialNo=1";
			PrpLregistScheduleSchema prpLregistScheduleSchema = null;

			ResultSet resultSet = dbpool.query(strSQL);

			while (resultSet.next()) { // 每执行一次resultSet.next()游标下泄1行,直到把结果集的每行都取完
				prpLregistScheduleSchema = new PrpLregistScheduleSchema(); // 重新new一次保证不覆盖前面已经取到的值
				prpLregistScheduleSchema
						.setPolicyNo(resultSet.getString("PolicyNo"));
				prpLregistScheduleSchema.setRegistNo(resultSet
						.getString("RegistNo"));
				prpLregistScheduleSchema.setScheduleID(resultSet
						.getInt("ScheduleID"));
				prpLregistScheduleSchema.setScheduleDeptCode(resultSet
						.getString("ScheduleDeptCode"));
				prpLregistScheduleSchema.setScheduleDeptCode(resultSet
						.getString("ScheduleDeptCode"));
				prpLregistScheduleSchema.setAlternateFlag(resultSet
						.getString("AlternateFlag"));
				prpLregistScheduleSchema.setLicenseNo(resultSet
						.getString("Licenseno"));
				// Appending "" makes a null date the text null; otherwise java.sql.Date gives
				// yyyy-mm-dd.
				prpLregistScheduleSchema
						.setInputDate(resultSet.getDate("InputDate") + "");

				vector.add(prpLregistScheduleSchema); // 同时把实体也放这个数组里,所以才需要重新定义
			} // while (resultSet.next())结束
			// The result set is closed before returning; the pool itself is closed in finally on
			// every path.
			resultSet.close(); // 关闭resultSet,防止出现内存问题

			return vector; // 把装有查询结果集的数组返回

		} catch (SQLException sqlException) {
			logger.error("query(String)", sqlException);
			throw sqlException;
		} catch (Exception e) {
			logger.error("query(String)", e);
			throw e;
		} finally {
			// 关闭连接
			dbpool.close();
		} // try...catch...finally结束

	}// query()结束

	/**
	 * 查询立案信息及其发送状态
	 * 
	 * @param conditions
	 *            追加的查询条件
	 */
	public Vector query(String conditions, String iOther) throws SQLException,
			Exception {
		String strSQL = "";
		Vector vector = new Vector(); // 查询结果集放到一个数组里
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {

			// Same row shape as the schedule query, but over claims whose status BusinessType is
			// Claim, and only status serial number 1 is kept.
			strSQL = "SELECT b.RegistNo RegistNo,b.ClaimNo ClaimNo,"
					+ "c.AlternateDate AlternateDate,c.AlternateFlag AlternateFlag,c.SerialNo SerialNo "

					+ " FROM   PrpLclaim b,PrpLthirdPartyStatus c "

					+ " WHERE  b.ClaimNo= c.businessNo And c.BusinessType='Claim' ";
			strSQL = strSQL + conditions;
			strSQL = strSQL + " and c.SerialNo=1";
			PrpLregistScheduleSchema prpLregistScheduleSchema = null;

			ResultSet resultSet = dbpool.query(strSQL);

			while (resultSet.next()) { // 每执行一次resultSet.next()游标下泄1行,直到把结果集的每行都取完
				prpLregistScheduleSchema = new PrpLregistScheduleSchema(); // 重新new一次保证不覆盖前面已经取到的值
				// The schedule schema is reused: ClaimNo goes into PolicyNo, status SerialNo into
				// LicenseNo, ScheduleID becomes 0, the dept code is empty, and AlternateDate fills
				// InputDate.
				prpLregistScheduleSchema.setPolicyNo(resultSet
						.getString("ClaimNo"));
				prpLregistScheduleSchema.setRegistNo(resultSet
						.getString("RegistNo"));
				prpLregistScheduleSchema.setScheduleID(0);
				prpLregistScheduleSchema.setScheduleDeptCode("");
				prpLregistScheduleSchema.setScheduleDeptCode("");
				prpLregistScheduleSchema.setAlternateFlag(resultSet
						.getString("AlternateFlag"));
				prpLregistScheduleSchema.setLicenseNo(resultSet
						.getString("SerialNo"));

				prpLregistScheduleSchema
						.setInputDate(resultSet.getDate("AlternateDate") + "");
				vector.add(prpLregistScheduleSchema); // 同时把实体也放这个数组里,所以才需要重新定义
			} // while (resultSet.next())结束
			resultSet.close(); // 关闭resultSet,防止出现内存问题

			return vector; // 把装有查询结果集的数组返回

		} catch (SQLException sqlException) {
			logger.error("query(String, String)", sqlException);
			throw sqlException;
		} catch (Exception e) {
			logger.error("query(String, String)", e);
			throw e;
		} finally {
			// 关闭连接
			dbpool.close();
		} // try...catch...finally结束

	}// query()结束

	/**
	 * 查询结案信息及其发送状态
	 * 
	 * @param conditions
	 *            追加的查询条件
	 */
	public Vector query(String conditions, String iCaseNo, String iOther)
			throws SQLException, Exception {
		String strSQL = "";
		Vector vector = new Vector(); // 查询结果集放到一个数组里
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {

			// Mirrors the claim query for status rows of type EndCase joined on CaseNo, with
			// CaseNo stored in PolicyNo.
			strSQL = "SELECT b.RegistNo RegistNo,b.CaseNo CaseNo,"
					+ "c.AlternateDate AlternateDate,c.AlternateFlag AlternateFlag,c.SerialNo SerialNo "

					+ " FROM   PrpLclaim b,PrpLthirdPartyStatus c "

					+ " WHERE  b.CaseNo= c.businessNo And c.BusinessType='EndCase' ";
			strSQL = strSQL + conditions;
			strSQL = strSQL + " and c.SerialNo=1";
			PrpLregistScheduleSchema prpLregistScheduleSchema = null;

			ResultSet resultSet = dbpool.query(strSQL);

			while (resultSet.next()) { // 每执行一次resultSet.next()游标下泄1行,直到把结果集的每行都取完
				prpLregistScheduleSchema = new PrpLregistScheduleSchema(); // 重新new一次保证不覆盖前面已经取到的值
				prpLregistScheduleSchema.setPolicyNo(resultSet
						.getString("CaseNo"));
				prpLregistScheduleSchema.setRegistNo(resultSet
						.getString("RegistNo"));
				prpLregistScheduleSchema.setScheduleID(0);
				prpLregistScheduleSchema.setScheduleDeptCode("");
				prpLregistScheduleSchema.setScheduleDeptCode("");
				prpLregistScheduleSchema.setAlternateFlag(resultSet
						.getString("AlternateFlag"));
				prpLregistScheduleSchema.setLicenseNo(resultSet
						.getString("SerialNo"));

				prpLregistScheduleSchema
						.setInputDate(resultSet.getDate("AlternateDate") + "");
				vector.add(prpLregistScheduleSchema); // 同时把实体也放这个数组里,所以才需要重新定义
			} // while (resultSet.next())结束
			resultSet.close(); // 关闭resultSet,防止出现内存问题

			return vector; // 把装有查询结果集的数组返回

		} catch (SQLException sqlException) {
			logger.error("query(String, String, String)", sqlException);
			throw sqlException;
		} catch (Exception e) {
			logger.error("query(String, String, String)", e);
			throw e;
		} finally {
			// 关闭连接
			dbpool.close();
		} // try...catch...finally结束

	}// query()结束

	/**
	 * 方法2：保存调度数据，然后发送给第三方
	 */
	public void save() throws UserException, Exception {

		String registNo = "";
		int scheduleID = 0;
		// save needs at least one schedule element; the first element's report number and schedule
		// ID are the key, yet every element is inserted.
		registNo = blPrpLscheduleMain.getArr(0).getRegistNo();
		scheduleID = blPrpLscheduleMain.getArr(0).getScheduleID();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// 开始一个事务
			dbpool.beginTransaction();

			// Only rows matching the first element's pair are deleted before the insert, inside
			// the same transaction.
			blPrpLscheduleMain.cancel(dbpool, registNo, scheduleID); // 先删除数据再保存

			blPrpLscheduleMain.save(dbpool);

			dbpool.commitTransaction();
		}

		catch (Exception e) {
			if (logger.isDebugEnabled()) {
				logger.debug("save() - " + "BLSchedule.save:" + e.getMessage());
			}
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();

		}

		// 发送第三方数据
		sendData(registNo, scheduleID);

	}// save()结束

	/**
	 * 方法3：发送实勘调度给第三方公司
	 */
	public void sendData(String iRegistNo, int iScheduleID)
			throws UserException, Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		String resultDesc = ""; // 返回的错误描述
		int resultCode = 0; // 返回的错误代码
		try {
			RegistInfoGet registInfoGet = new RegistInfoGet(); // 第三方数据交互类
			// A result code of 0 marks the status as sent with flag 1; any other code sets flag 0
			// and stores resultDesc, or an empty string, as the error number.
			resultCode = registInfoGet.getSendData(iRegistNo, iScheduleID,
					resultDesc);
			if (resultCode == 0) {
				blPrpLthirdPartyStatus.getArr(0).setAlternateFlag("1");
			} else {
				blPrpLthirdPartyStatus.getArr(0).setAlternateFlag("0");
				if (resultDesc == null)
					resultDesc = "";
				blPrpLthirdPartyStatus.getArr(0).setErrorNo(resultDesc);
			}

			// The status rows are rewritten by cancel then save on this pool, with no
			// beginTransaction call here.
			blPrpLthirdPartyStatus.cancel(dbpool, iRegistNo, iScheduleID);
			if (blPrpLthirdPartyStatus.getSize() > 0)
				blPrpLthirdPartyStatus.save(dbpool);
		} catch (UserException usere) {
			logger.error("sendData(String, int)", usere);
			// 更新第三方传送表
			blPrpLthirdPartyStatus.getArr(0).setAlternateFlag("0");
			blPrpLthirdPartyStatus.getArr(0).setErrorNo("0");
			blPrpLthirdPartyStatus.getArr(0).setErrorMessage(
					"" + usere.getErrorMessage());
			blPrpLthirdPartyStatus.cancel(dbpool, iRegistNo, iScheduleID);
			if (blPrpLthirdPartyStatus.getSize() > 0)
				blPrpLthirdPartyStatus.save(dbpool);
			throw usere;
		} catch (Exception e) {
			logger.error("sendData(String, int)", e);
			throw e;
		} finally {
			dbpool.close();
		}

	}// sendData()结束

	/**
	 * 方法4：根据报案号，调度序号删除所有与调度相关的表数据
	 */
	public void cancel(String iRegistNo, int iSerialNo) throws UserException,
			Exception {

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			cancel(dbpool, iRegistNo, iSerialNo);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Local objects keep the instance fields unchanged; schedule rows go first, then status rows,
	 * with iSerialNo passed as the schedule ID to both.
	 */
	public void cancel(DbPool dbpool, String iRegistNo, int iSerialNo)
			throws UserException, Exception {

		BLPrpLscheduleMain blPrpLscheduleMain = new BLPrpLscheduleMain();
		BLPrpLthirdPartyStatus blPrpLthirdPartyStatus = new BLPrpLthirdPartyStatus();

		blPrpLscheduleMain.cancel(dbpool, iRegistNo, iSerialNo);
		blPrpLthirdPartyStatus.cancel(dbpool, iRegistNo, iSerialNo);

	}// cancel()结束

	/**
	 * 方法5：根据报案号查询该报案号是否有转送第三者的交易记录
	 */
	public boolean isThirdPartyTrans(String iRegistNo) throws UserException,
			Exception {

		boolean blFlag = false;

		// A separate instance runs the query, which opens and closes its own pool.
		BLSchedule blSchedule = new BLSchedule();
		Vector schemas = null;
		String strWherePart = "";

		try {
			// 报案号中的单引号需转义
			strWherePart = " And RegistNo='"
					+ (iRegistNo == null ? null : iRegistNo.replace("'", "''"))
					+ "' And AlternateFlag='1'";

			schemas = blSchedule.query(strWherePart);
			if (schemas.size() <= 0) {
				blFlag = false;
			} else {
				blFlag = true;
			}

		} catch (UserException ue) {
			throw ue;

		} catch (Exception e) {
			throw e;
		}
		return blFlag;
	}// isThirdPartyTrans()结束

	/**
	 * 方法6: 根据立案号查询该立案号是否有转送第三者的交易记录
	 */
	public boolean isThirdPartyTransClaim(String iClaimNo) throws UserException,
			Exception {

		boolean blFlag = false;
		int iCount = 0;

		DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();

		try {
			iCount = dbPrpLclaim.getInfo(iClaimNo);
			// getInfo returning 100 is treated as no such claim and raised as UserException -3001.
			if (iCount == 100) {
				throw new UserException(-3001, 0,
						"BLSchedule.isThirdPartyTransClaim", "没有此立案号："
								+ iClaimNo);
			}
			// Relies on getInfo having loaded the claim so that getRegistNo returns its report
			// number, then delegates to the report-level check.
			blFlag = isThirdPartyTrans(dbPrpLclaim.getRegistNo());

		} catch (UserException ue) {
			throw ue;

		} catch (Exception e) {
			throw e;

		}
		return blFlag;
	}// isThirdPartyTransClaim()结束
}// class结束
