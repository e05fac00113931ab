/*
 * Coordinates the schedule records of one reported case. Three helper objects hold the
 * registration, schedule-main and third-party-status rows, and getData fills them by report number
 * and schedule ID. save rewrites the schedule-main rows in a transaction, then sendData calls the
 * RegistInfoGet service and stores its outcome as third-party-status rows. The query overloads
 * read schedule, claim or case-end status rows from the DDCCDATASOURCE pool into
 * PrpLregistScheduleSchema lists, and the isThirdPartyTrans checks reuse the single-argument
 * query. save and sendData read element 0 of their helpers, so those must be loaded first.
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

public class BLSchedule {

	public BLSchedule(){
		
	}
	
	/**
	 * These helpers are shared by getData, save and sendData, and the setters replace them, so
	 * save and sendData work on whatever objects were set or loaded last.
	 */
	private BLPrpLregist blPrpLregist = new BLPrpLregist();

	private BLPrpLscheduleMain blPrpLscheduleMain = new BLPrpLscheduleMain();

	private BLPrpLthirdPartyStatus blPrpLthirdPartyStatus = new BLPrpLthirdPartyStatus();

	public BLPrpLregist getBLPrpLregist()
	{
		return blPrpLregist;
	}

	public BLPrpLscheduleMain getBLPrpLscheduleMain()
	{
		return blPrpLscheduleMain;
	}

	public BLPrpLthirdPartyStatus getBLPrpLthirdPartyStatus()
	{
		return blPrpLthirdPartyStatus;
	}

	public void setBLPrpLregist(BLPrpLregist iBLPrpLregist)
	{
		blPrpLregist = iBLPrpLregist;
	}

	public void setBLPrpLscheduleMain(BLPrpLscheduleMain iBLPrpLscheduleMain)
	{
		blPrpLscheduleMain = iBLPrpLscheduleMain;
	}

	public void setBLPrpLthirdPartyStatus(BLPrpLthirdPartyStatus iBLPrpLthirdPartyStatus)
	{
		blPrpLthirdPartyStatus = iBLPrpLthirdPartyStatus;
	}

	/**
	 * Loads all three helpers for one report number. The schedule ID narrows only the
	 * schedule-main and third-party-status loads, while the registration load uses the report
	 * number alone. Call this before save or sendData.
	 */
	public void getData(String iRegistNo, int iScheduleID) throws UserException, Exception
	{
		blPrpLregist.getData(iRegistNo);
		
		blPrpLscheduleMain.getData(iRegistNo, iScheduleID);

		blPrpLthirdPartyStatus.getData(iRegistNo, iScheduleID);
	}

	/**
	 * Joins each schedule-main row to its third-party-status row by report number and schedule ID,
	 * keeping only schedule-main serial 1. The caller's conditions are spliced between the join
	 * and the serial filter, so they must start with a connector such as " And ..."; an empty
	 * string returns every serial-1 pair.
	 */
	public Vector query(String conditions) throws SQLException, Exception
	{
		String strSQL = "";

		Vector vector = new Vector(); // 返回结果集vector

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			strSQL = "SELECT";
			strSQL += " b.PolicyNo PolicyNo,";
			strSQL += "b.RegistNo RegistNo,";
			strSQL += "b.scheduleID ScheduleID,";
			strSQL += "b.inputDate InputDate,";
			strSQL += "b.ScheduleDeptCode ScheduleDeptCode,";
			strSQL += "b.ScheduleDeptName ScheduleDeptName,";
			strSQL += "c.AlternateFlag AlternateFlag,";
			strSQL += "b.LicenseNo LicenseNo ";
			strSQL += " FROM   prpLscheduleMain b,prpLthirdPartyStatus c ";
			strSQL += " WHERE  b.registNo= c.businessNo AND b.scheduleID=c.serialNo";
			strSQL += conditions;
			strSQL += " and b.SerialNo=1";

			PrpLregistScheduleSchema prpLregistScheduleSchema = null;
			ResultSet resultSet = dbpool.query(strSQL);

			while (resultSet.next())
			{
				prpLregistScheduleSchema = new PrpLregistScheduleSchema();
				
				prpLregistScheduleSchema.setPolicyNo(resultSet.getString("PolicyNo"));
				
				prpLregistScheduleSchema.setRegistNo(resultSet.getString("RegistNo"));
				
				prpLregistScheduleSchema.setScheduleID(resultSet.getInt("ScheduleID"));
				
				prpLregistScheduleSchema.setScheduleDeptCode(resultSet.getString("ScheduleDeptCode"));
				
				prpLregistScheduleSchema.setScheduleDeptCode(resultSet.getString("ScheduleDeptCode"));
				
				prpLregistScheduleSchema.setAlternateFlag(resultSet.getString("AlternateFlag"));
				prpLregistScheduleSchema.setLicenseNo(resultSet.getString("Licenseno"));
				// String concatenation turns a NULL InputDate into the text "null" rather than a
				// null field.
				prpLregistScheduleSchema.setInputDate("" + resultSet.getDate("InputDate"));
				vector.add(prpLregistScheduleSchema);
			}

			resultSet.close();
		}
		catch (SQLException sqlException)
		{
			// Errors are printed and rethrown unchanged, and the finally block still closes the
			// pool on both paths.
			sqlException.printStackTrace();
			throw sqlException;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw e;
		}
		finally
		{
			dbpool.close();
		}

		return vector;
	}
	
	  /**
	   * The overload is chosen by argument count. This one lists status rows of BusinessType
	   * 'Claim' joined to claims by claim number, serial 1 only, with conditions spliced in the
	   * same way as the one-argument query.
	   */
	  public Vector query(String conditions,String iOther) throws SQLException,Exception{
			// 查询案件调度信息列表
			String strSQL = "";
			
			Vector vector = new Vector(); // 返回结果集vector

			DbPool dbpool = new DbPool();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			try {
				strSQL = "SELECT";
				strSQL += " b.RegistNo RegistNo,";
				strSQL += "b.ClaimNo ClaimNo,";
				strSQL += "c.AlternateDate AlternateDate,";
				strSQL += "c.AlternateFlag AlternateFlag,";
				strSQL += "c.SerialNo SerialNo ";
				strSQL += " FROM   PrpLclaim b,PrpLthirdPartyStatus c ";
				strSQL += " WHERE  b.ClaimNo= c.businessNo";
				strSQL += " And c.BusinessType='Claim' ";
				strSQL += conditions;
				strSQL += " and c.SerialNo=1";
				
				PrpLregistScheduleSchema prpLregistScheduleSchema = null;

				ResultSet resultSet = dbpool.query(strSQL);

				while (resultSet.next()) {
					prpLregistScheduleSchema = new PrpLregistScheduleSchema();
					// Schema fields are reused here: the claim number goes into the policy number,
					// the status serial number into the licence number and AlternateDate into the
					// input date, while the schedule ID is 0 and the department code is empty.
					prpLregistScheduleSchema.setPolicyNo(resultSet.getString("ClaimNo"));
					prpLregistScheduleSchema.setRegistNo(resultSet.getString("RegistNo"));
					prpLregistScheduleSchema.setScheduleID(0);
					prpLregistScheduleSchema.setScheduleDeptCode("");
					prpLregistScheduleSchema.setScheduleDeptCode("");
					prpLregistScheduleSchema.setAlternateFlag(resultSet.getString("AlternateFlag"));
					prpLregistScheduleSchema.setLicenseNo(resultSet.getString("SerialNo"));
					prpLregistScheduleSchema.setInputDate(""+resultSet.getDate("AlternateDate"));
					vector.add(prpLregistScheduleSchema);
				}
				resultSet.close();

			} catch (SQLException sqlException) {
				sqlException.printStackTrace();
				throw sqlException;
			} catch (Exception e) {
				e.printStackTrace();
				throw e;
			} finally {
				dbpool.close();
			}

			return vector;
		}
	  
	  /**
	   * Works like the claim listing but joins on the case number with BusinessType 'EndCase',
	   * storing the case number in the policy number field.
	   */
	  public Vector query(String conditions,String iCaseNo, String iOther) throws SQLException,Exception{
			// 查询案件调度信息列表
			String strSQL = "";
			Vector vector = new Vector(); // 返回结果集vector

			DbPool dbpool = new DbPool();
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			try {
				strSQL = "SELECT";
				strSQL += " b.RegistNo RegistNo,";
				strSQL += "b.CaseNo CaseNo,";
				strSQL += "c.AlternateDate AlternateDate,";
				strSQL += "c.AlternateFlag AlternateFlag,";
				strSQL += "c.SerialNo SerialNo ";
				strSQL += " FROM   PrpLclaim b,PrpLthirdPartyStatus c ";
				strSQL += " WHERE  b.CaseNo= c.businessNo";
				strSQL += " And c.BusinessType='EndCase' ";
				strSQL += conditions;
				strSQL += " and c.SerialNo=1";

				PrpLregistScheduleSchema prpLregistScheduleSchema = null;

				ResultSet resultSet = dbpool.query(strSQL);

				while (resultSet.next()) {
					prpLregistScheduleSchema = new PrpLregistScheduleSchema();
					prpLregistScheduleSchema.setPolicyNo(resultSet.getString("CaseNo"));
					prpLregistScheduleSchema.setRegistNo(resultSet.getString("RegistNo"));
					prpLregistScheduleSchema.setScheduleID(0);
					prpLregistScheduleSchema.setScheduleDeptCode("");
					prpLregistScheduleSchema.setScheduleDeptCode("");
					prpLregistScheduleSchema.setAlternateFlag(resultSet.getString("AlternateFlag"));
					prpLregistScheduleSchema.setLicenseNo(resultSet.getString("SerialNo"));
					prpLregistScheduleSchema.setInputDate(""+resultSet.getDate("AlternateDate"));
					vector.add(prpLregistScheduleSchema);
				}
				resultSet.close();

			} catch (SQLException sqlException) {
				sqlException.printStackTrace();
				throw sqlException;
			} catch (Exception e) {
				e.printStackTrace();
				throw e;
			} finally {
				dbpool.close();
			}

			return vector;
		}

	/**
	 * Takes the report number and schedule ID from the first schedule-main row, so an empty helper
	 * fails here before any database work.
	 */
	public void save() throws UserException, Exception
	{
		String registNo = "";
		int scheduleID = 0;

		registNo = blPrpLscheduleMain.getArr(0).getRegistNo();
		
		scheduleID = blPrpLscheduleMain.getArr(0).getScheduleID();

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			// The delete and the reinsert share one transaction, so a failed insert rolls back the
			// delete as well.
			dbpool.beginTransaction();

			// 删除调度主表后重新保存
			blPrpLscheduleMain.cancel(dbpool, registNo, scheduleID);
			
			blPrpLscheduleMain.save(dbpool);

			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			System.out.println("BLSchedule.save:" + e.getMessage());

			dbpool.rollbackTransaction();

			throw e;
		}
		finally
		{
			dbpool.close();
		}

		// Runs only after the commit and after this pool is closed, on its own connection, so a
		// failure while sending leaves the saved schedule rows in place.
		sendData(registNo, scheduleID);
	}

	/**
	 * 根据报案号、调度号调用三期外网
	 * 
	 * @param iRegistNo
	 *            报案号
	 * @param iScheduleID
	 *            调度号
	 * @throws UserException
	 * @throws Exception
	 */
	public void sendData(String iRegistNo, int iScheduleID) throws UserException, Exception
	{
		// Opens its own pool, and unlike save it begins no transaction here.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		String resultDesc = "";  //返回信息
		int resultCode = 0;    //返回代码
		try
		{
			// 调用三期外网
			RegistInfoGet registInfoGet = new RegistInfoGet();
			resultCode = registInfoGet.getSendData(iRegistNo, iScheduleID,resultDesc);
			// 根据返回值设置调度信息表
			if (resultCode == 0)
			{
				// Result code 0 marks the first status row as sent ("1"). Any other code marks it
				// "0" and stores resultDesc as its error number.
				blPrpLthirdPartyStatus.getArr(0).setAlternateFlag("1");
			}
			else
			{
				blPrpLthirdPartyStatus.getArr(0).setAlternateFlag("0");
				
				if(resultDesc==null){
					resultDesc="";
				}
				blPrpLthirdPartyStatus.getArr(0).setErrorNo(resultDesc);
			}

			// 清除调度信息表
			blPrpLthirdPartyStatus.cancel(dbpool, iRegistNo, iScheduleID);

			// 保存调度信息表
			if (blPrpLthirdPartyStatus.getSize() > 0)
			{
				// cancel is called whether or not the helper holds rows, but save runs only when
				// the helper holds at least one.
				blPrpLthirdPartyStatus.save(dbpool);
			}
		}
		catch (UserException usere)
		{
			// A UserException from the send still records a failed status before being rethrown,
			// with error number "0" and the exception's message. Other exceptions are rethrown
			// without touching the status rows.
			usere.printStackTrace();

			// 如果执行SendData出错则3期的调度是否成功标志为"0"
			blPrpLthirdPartyStatus.getArr(0).setAlternateFlag("0");
			
			blPrpLthirdPartyStatus.getArr(0).setErrorNo("0");
			
			blPrpLthirdPartyStatus.getArr(0).setErrorMessage("" + usere.getErrorMessage());

			// 清除调度信息表
			blPrpLthirdPartyStatus.cancel(dbpool, iRegistNo, iScheduleID);

			// 保存调度信息表
			if (blPrpLthirdPartyStatus.getSize() > 0)
			{
				blPrpLthirdPartyStatus.save(dbpool);
			}

			throw usere;
		}
		catch (Exception e)
		{
			e.printStackTrace();

			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/*
	 * 清除定义
	 * 
	 * @param iSerialNo 序号
	 * 
	 * @throws UserException,Exception
	 */
	public void cancel(String iRegistNo, int iSerialNo) throws UserException, Exception
	{
		// Opens and closes its own pool around the shared-connection overload, with no
		// transaction.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
		{
			cancel(dbpool, iRegistNo, iSerialNo);
		}
		finally
		{
			dbpool.close();
		}
	}

	/*
	 * 清除定义
	 * 
	 * @param dbpool 与上级程序共用同一个数据库连接
	 * 
	 * @param iSerialNo 序号
	 * 
	 * @throws UserException,Exception
	 */
	public void cancel(DbPool dbpool, String iRegistNo, int iSerialNo) throws UserException, Exception
	{
		// Fresh local helpers shadow the fields, so cancelling does not disturb data loaded by
		// getData. Both deletes run on the caller's pool, and the caller owns its transaction and
		// closing.
		BLPrpLscheduleMain blPrpLscheduleMain = new BLPrpLscheduleMain();
		BLPrpLthirdPartyStatus blPrpLthirdPartyStatus = new BLPrpLthirdPartyStatus();

		blPrpLscheduleMain.cancel(dbpool, iRegistNo, iSerialNo);

		blPrpLthirdPartyStatus.cancel(dbpool, iRegistNo, iSerialNo);
	}

	/**
	 * 判断是否第三方调度案件
	 * 
	 * @param iRegistNo
	 *            报案号
	 * @return true:第三方案件 false:非第三方案件
	 * @throws UserException
	 * @throws Exception
	 */
	public boolean isThirdPartyTrans(String iRegistNo) throws UserException, Exception
	{
		boolean blFlag = false;

		// Queries through a new instance, so this instance's loaded helpers play no part. A null
		// report number becomes the text "null" through String.valueOf.
		BLSchedule blSchedule = new BLSchedule();

		Vector schemas = null;

		String strWherePart = "";

		try
		{
			// 转义单引号，防止拼接SQL时被注入
			strWherePart = " And RegistNo='" + String.valueOf(iRegistNo).replace("'", "''") + "' And AlternateFlag='1'";

			schemas = blSchedule.query(strWherePart);

			// Any matching serial-1 schedule row whose status is flagged "1" makes the case
			// third-party; zero rows gives false.
			if (schemas.size() <= 0)
			{
				blFlag = false;
			}
			else
			{
				blFlag = true;
			}
		}
		catch (UserException ue)
		{
			throw ue;
		}
		catch (Exception e)
		{
			throw e;
		}

		return blFlag;
	}

	/**
	 * 判断是否第三方调度案件
	 * 
	 * @param iClaimNo
	 *            立案号
	 * @return true:第三方调度案件 false：非第三方调度案件
	 * @throws UserException
	 * @throws Exception
	 */
	public boolean isThirdPartyTransClaim(String iClaimNo) throws UserException, Exception
	{
		boolean blFlag = false;

		int iCount = 0;

		DBPrpLclaim dbPrpLclaim = new DBPrpLclaim();

		try
		{
			iCount = dbPrpLclaim.getInfo(iClaimNo);

			// A getInfo return of 100 is treated as no such claim and reported as error -3001.
			if (iCount == 100)
			{
				throw new UserException(-3001, 0, "BLSchedule.isThirdPartyTransClaim", "没有此立案号：" + iClaimNo);
			}

			// The claim's report number is then checked with isThirdPartyTrans.
			blFlag = isThirdPartyTrans(dbPrpLclaim.getRegistNo());
		}
		catch (UserException ue)
		{
			throw ue;
		}
		catch (Exception e)
		{
			throw e;
		}

		return blFlag;
	}

}
