/*
 * Handles insurance documents tracked in the VsMark tables: it registers the "visaDataSource" data
 * source, checks serial numbers, records them as used, cancelled or annulled, and looks up
 * document codes for a company. Most write methods run in two phases. First they update policy or
 * endorsement rows through a DbPool, which usually comes from DDCCDATASOURCE. Then they open a
 * separate DBManager transaction on "visaDataSource" for the BLInterfaceVsMarkAction update. The
 * use*Trans, trashTrans and annul wrappers open the DbPool, begin its transaction, call the
 * worker, and commit or roll back. Serial numbers are zero-padded by getSerailNo before use, and
 * every string placed in SQL text goes through sqlValue.
 */
package com.sylarix.prpall.interf;

import com.sylarix.indiv.ci.interf.CISignNoRealTimeDecoder;
import com.sylarix.indiv.ci.interf.CISignNoRealTimeEncoder;
import com.sylarix.indiv.ci.interf.EbaoProxy;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.misc.BLPrpVisaSet;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemCar;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemCar;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmain;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.dto.domain.PrpJFTimeDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpJFTime;
import com.sylarix.prpall.schema.PrpVisaSetSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBDataSource;
import com.sylarix.sysframework.reference.DBFactory;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.dbsvr.DBPrpDcompany;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;
import com.sylarix.visa.bl.action.custom.BLInterfaceVsMarkAction;
import com.sylarix.visa.blsvr.BLVsCodeSet;
import com.sylarix.visa.blsvr.BLVsMarks;
import com.sylarix.visa.dto.domain.VsCodeDto;
import com.sylarix.visa.dto.domain.VsMarkDto;
import com.sylarix.visa.resource.dtofactory.domain.DBVsCode;
import com.sylarix.visa.resource.dtofactory.domain.DBVsMark;
import com.sylarix.visa.schema.VsCodeSetSchema;
import com.sylarix.visa.schema.VsMarksSchema;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.sql.DataSource;

/**
 * <p>Description: 单证公用方法</p>
 */
public class Visa {
	VisaLocType[] VisaLocType = new VisaLocType[0];
	private Connection con = null;
	private DataSource datasource = null;
	private DBDataSource dbDataSource = null;
	/**
	 * VisaName and VisaNoLength are set only by getVisaCode(DbPool,...), so getVisaName and
	 * getVisaNoLength report the result of the most recent such call on this instance.
	 */
	private String VisaName = "";
	private int VisaNoLength= 0;

	/**
	 * The field is always null at this point, so every new Visa builds and registers the
	 * "visaDataSource" entry again. All later DBManager.open("visaDataSource") calls depend on
	 * that name being registered.
	 */
	public Visa() throws SQLException, ClassNotFoundException, Exception {
		//注册单证数据源，以供其他程序使用。
		if(dbDataSource == null){
			dbDataSource = new DBDataSource("visaDataSource", "visaDataSource", "ISO8859-1",
					"ISO8859-1", true, "GBK", "GBK", true);
			// 注册数据源
			DBFactory.registDB(dbDataSource);
		}
	}

	//查询单证码并赋值
	public VisaLocType[] queryLocType(String strLocTypeCodes) throws UserException, Exception {
		// Splits the ";"-separated code list and looks up each code with DBVsCode on the visa data
		// source. Results keep the input order. A code is dropped when no row is found or the
		// row's VisaCode is empty. A code given twice produces two entries.
		int index = 0;
		VisaLocType[] arrVisaLocType = new VisaLocType[0];
		VisaLocType visaLocTypeAdd = null;
		String[] arrLocTypeCode = new String[0];
		DBManager dbManager = new DBManager();
		String strLocTypeCode = "";
		String strLocTypeName = "";
		Vector vec = new Vector();

		dbManager.open("visaDataSource");
		try {
			DBVsCode dbVsCode = new DBVsCode(dbManager);
			// For example, "A01;B02" gives two lookups, "A01" then "B02".
			arrLocTypeCode = Str.split(strLocTypeCodes, ";");
			for (int i=0; i<arrLocTypeCode.length; i++) {
				//每个单证码都取单证名称
				strLocTypeCode = arrLocTypeCode[i];
				VsCodeDto vsCodeDto = dbVsCode.findByPrimaryKey(strLocTypeCode);
				if (vsCodeDto!=null && !"".equals(vsCodeDto.getVisaCode())) {
					strLocTypeName = vsCodeDto.getVisaName();

					visaLocTypeAdd = new VisaLocType();
					visaLocTypeAdd.setLocTypeCode(strLocTypeCode);
					visaLocTypeAdd.setLocTypeName(strLocTypeName);
					vec.add(visaLocTypeAdd);
				}
			}

		}catch (Exception e) {
			throw e;
		}finally {
			// The finally block closes the manager on both the success and the error path. The
			// array is built only after the manager is closed.
			dbManager.close();
		}
		return (VisaLocType[])vec.toArray(new VisaLocType[vec.size()]);
	}

	//发票可用检查
	public boolean checkUsedReady(String iUserCode, String iLocTypeCode, String iSerialNo) throws UserException, Exception {
		// Delegates the whole check to checkVisaCodeValid on a short-lived visa data source
		// connection and returns its boolean result unchanged.
		BLInterfaceVsMarkAction blInterfaceVsMarkAction = new BLInterfaceVsMarkAction();
		DBManager dbManager = new DBManager();
		boolean result = false;

		dbManager.open("visaDataSource");
		try {
			result = blInterfaceVsMarkAction.checkVisaCodeValid(dbManager,iLocTypeCode, iSerialNo, iUserCode);
		}catch(Exception e){
			throw e;
		}finally{
			dbManager.close();
		}
		if (result)
			return true;
		return false;
	}


	//发票使用,回写业务表.
	public void use(DbPool dbpool, String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo) throws UserException, Exception {
		// Phase one writes the padded serial into policy or endorsement rows, according to the
		// CertiType and RationType of the VsCodeSet row. Phase two updates PrpJFTime print details
		// and calls doUsed in its own committed visa transaction. Phase one goes through the
		// caller's dbpool, so the caller decides whether it is committed. Phase two is committed
		// here before the method returns.
		System.out.println("%%%%%%%%%use%%%%%%%%%use%%%%%%use%%55");
		DBManager dbManager = new DBManager();
		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
		DBPrpCitemCar dbPrpCitemcar = new DBPrpCitemCar();
		DBPrpCPitemCar dbPrpCPitemCar = new DBPrpCPitemCar();
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		BLVsCodeSet blVsCodeSet = new BLVsCodeSet();
		VsCodeSetSchema vsCodeSetSchema = new VsCodeSetSchema();
		Vector vec = new Vector();

		String strCertiType = "";
		String strWherePart = "";
		String strSql = "";
		int iResult = 0;

		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		// The operator's own name goes to PrpJFTime.PrintName. The company's Chinese name, taken
		// from the operator's ComCode, is passed to doUsed.
		dbPrpDuser.getInfo(dbpool, iUserCode);
		String strUserNameNow = dbPrpDuser.getUserName();
		String strUser = dbPrpDuser.getComCode();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		dbPrpDcompany.getInfo(dbpool, strUser);
		String strUserName = dbPrpDcompany.getComCName();
		// Padding is idempotent: a serial that already has the configured length passes through
		// unchanged. So it is harmless when a wrapper has padded it already.
		iSerialNo = getSerailNo(iSerialNo); ;

		try{
			//判断发票类型
			strSql = new StringBuilder("VisaCode ='").append(sqlValue(iLocTypeCode.trim())).append("'").toString();
			// The query result is read only at index 0, so when several VsCodeSet rows share the
			// code, the first row returned decides the branch.
			blVsCodeSet.query(strSql, 0);
			if(blVsCodeSet.getSize() <= 0) //查到的记录为0
				throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
			else{
				//找到了，取下标为0的记录
				vsCodeSetSchema = blVsCodeSet.getArr(0);
				strCertiType = vsCodeSetSchema.getCertiType();
				// Only "P" and "E" cert types write business rows. Any other value skips phase one
				// and goes straight to the visa-side update.
				if(strCertiType.trim().equals("P")){ //P或E
					//回写保单表数据
					iResult = dbPrpCmain.getInfo(iBusinessNo);
					// When getInfo returns 100, the method throws before any row is updated.
					if(iResult==100)
						throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
					else if (vsCodeSetSchema.getRationType().equals("3A") || vsCodeSetSchema.getRationType().equals("3B")){
						dbPrpCitemcar.getInfo(dbpool, iBusinessNo, "1");
						dbPrpCitemcar.setCarDealerCode(iSerialNo);
						dbPrpCitemcar.setVisaCode(iLocTypeCode);
						dbPrpCitemcar.update(dbpool);
					}else if (vsCodeSetSchema.getRationType().equals("3")){
							System.out.println("%%%%%%%%%%%%%%RationType%%%%%%%%%33333%%%%%%%%%%%");
							dbPrpCitemcar.getInfo(dbpool, iBusinessNo, "1");
							dbPrpCitemcar.setCarDealerCode(iSerialNo);
							dbPrpCitemcar.setVisaCode(iLocTypeCode);
							dbPrpCitemcar.update(dbpool);
					}else if (vsCodeSetSchema.getRationType().equals("4A")){
						//单证流水号存入车辆表的CarDealerName
						dbPrpCitemcar.getInfo(dbpool,  iBusinessNo, "1");
						dbPrpCitemcar.setCarDealerName(iSerialNo);
						dbPrpCitemcar.update(dbpool);
					}else{
						// For every other RationType the serial and code go onto the main policy
						// row, using the values loaded by getInfo above.
						dbPrpCmain.setPrintNo(iSerialNo);
						dbPrpCmain.setVisaCode(iLocTypeCode);
						dbPrpCmain.update(dbpool);
					}
				}else if(strCertiType.trim().equals("E")){ //P或E
					//回写批单表数据
					iResult = dbPrpPhead.getInfo(iBusinessNo);
					if(iResult==100)
						throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");

					dbPrpPhead.setPrintNo(iSerialNo);
					dbPrpPhead.update(dbpool);
				}
			}
		} catch (UserException ue) //抛出自己捕获的自定义异常
		{
			ue.printStackTrace();
			throw ue;
		} catch (Exception e) //抛出程序异常
		{
			e.printStackTrace();
			throw e;
		}

		BLInterfaceVsMarkAction blInterfaceVsMarkAction = new BLInterfaceVsMarkAction();
		dbManager.open("visaDataSource");
		try {
			dbManager.beginTransaction(); //加到事务中
			DBPrpJFTime dbPrpJFTime = new DBPrpJFTime(dbManager);
			// One timestamp is taken here and used for every PrpJFTime row updated below, so all
			// rows get the same print time.
			DateTime datePrintTime = new DateTime(DateTime.current(), 16);
			String strCondition = "";
			// For a policy ("P") the PrpJFTime rows are keyed by CertiType "T", so the local type
			// is switched before the query. This also means the "E" branch below cannot run
			// afterwards.
			if (strCertiType.trim().equals("P")){
				strCertiType="T";
				strCondition="PolicyNo = '"+sqlValue(iBusinessNo)+"' And CertiType = '"
				+sqlValue(strCertiType)+"'";
				// Every matching row is updated, so a policy with several PrpJFTime rows gets the
				// same print time, code and name on each. No match leaves the table unchanged.
				Collection col = dbPrpJFTime.findByConditions(strCondition);
				Iterator itCode = col.iterator();
				while (itCode.hasNext()) {
					PrpJFTimeDto prpJFTimeDto = (PrpJFTimeDto)itCode.next();
					if (prpJFTimeDto != null){
						prpJFTimeDto.setPrintTime(datePrintTime);
						prpJFTimeDto.setPrintCode(iUserCode);
						prpJFTimeDto.setPrintName(strUserNameNow);
						dbPrpJFTime.update(prpJFTimeDto);
					}
				}
			} else if (strCertiType.trim().equals("E")){
				PrpJFTimeDto prpJFTimeDto = new PrpJFTimeDto();
				// Endorsement rows are read by primary key (business number, "E"). A missing row
				// is skipped without error.
				prpJFTimeDto = dbPrpJFTime.findByPrimaryKey(iBusinessNo, strCertiType);
				if (prpJFTimeDto != null){
					prpJFTimeDto.setPrintTime(datePrintTime);
					prpJFTimeDto.setPrintCode(iUserCode);
					prpJFTimeDto.setPrintName(strUserNameNow);
					dbPrpJFTime.update(prpJFTimeDto);
				}
			}
			//回写单证管理系统业务表
			blInterfaceVsMarkAction.doUsed(dbManager, iLocTypeCode, iSerialNo, iBusinessNo, iUserCode, strUserName);
			dbManager.commitTransaction(); //提交事务
		}catch(Exception e){
			dbManager.rollbackTransaction(); //一个回滚
			throw e;
		}finally{
			dbManager.close();
		}
	}


	//发票使用并核销
	public void useR(DbPool dbpool, String iUserCode, String iVisaCode, String iVisaSerialNo, String iBusinessNo)throws UserException, Exception {

		// Marks a VsMark row as used and verified in a single UPDATE through the caller's dbpool.
		// Nothing goes through the visa data source here.
		BLVsMarks blVsMarks = new BLVsMarks();
		VsMarksSchema vsMarksSchema = new VsMarksSchema();
		ChgDate chgDate = new ChgDate();

		String strCertiType = "";
		String strWherePart = "";
		String strSql = "";
		int iResult = 0;

		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		dbPrpDuser.getInfo(dbpool, iUserCode);
		String strUser = dbPrpDuser.getComCode();
		String strVisaStatus = "";
		String strBeforeStatus = "";
		String strVerifiedCancelFlag = "";
		String strUserCode = "";

		ResultSet rs = null;

		try{
		strSql = new StringBuilder("SELECT * FROM VsMark WHERE VisaCode='").append(sqlValue(iVisaCode)).append("'")
					.append(" AND VisaSerialNo='").append(sqlValue(iVisaSerialNo)).append("'").toString();
			rs = dbpool.query(strSql);

			// Only the first row for the code and serial pair is examined. No row leads to the "no
			// such invoice" UserException in the else branch.
			if(rs.next()){
				strVisaStatus = rs.getString("VisaStatus");
				strBeforeStatus = rs.getString("BeforeStatus");
				strUserCode = rs.getString("UserCode");
				strVerifiedCancelFlag = rs.getString("VerifiedCancelFlag");

				// The holder check passes when the row's UserCode equals either the operator's
				// company code or the operator's own user code.
				if(!strUserCode.equals(strUser)){
					if(!strUserCode.equals(iUserCode))
					throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.useR()", new StringBuilder("该发票已经发放给其他单位或其他人：").append(strUserCode).toString());
				}
				// The checks run in this order: holder, then status "03", then verified flag "1".
				// The first one that fails decides the error message.
				if (!strVisaStatus.equals("03")){
					throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.useR()", new StringBuilder("该发票为不可使用状态：").append(strVisaStatus).toString());
				}
				if (strVerifiedCancelFlag.equals("1")){
					throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.useR()", "该发票已核销，不能再次打印");
				}

				// The update sets status "04", VerifiedCancelFlag "1" and today's date in
				// yyyy-MM-dd format. A row that passes through here is therefore rejected by the
				// flag check on a second call.
				strSql = new StringBuilder("UPDATE VsMark SET BusinessNo='").append(sqlValue(iBusinessNo))
						.append("',VisaStatus='04',VerifiedCancelFlag='1',UseDate='").append(chgDate.getCurrentTime("yyyy-MM-dd"))
						.append("' WHERE VisaCode='").append(sqlValue(iVisaCode)).append("' AND VisaSerialNo='").append(sqlValue(iVisaSerialNo)).append("'").toString();
				dbpool.update(strSql);
				return;
			}else{
				throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.useR()", "无此发票号，请重新输入！");
			}
		}catch(UserException ue) //抛出自己捕获的自定义异常
		{
			throw ue;
		} catch (Exception e) //抛出程序异常
		{
			throw e;
		} finally{
			// The result set is closed in finally, so it is released on every path, including the
			// early return.
			if(rs != null)
			rs.close();
		}

	}

	//发票使用,记录状态、备注和金额
	public void useR(DbPool dbpool, String iUserCode, String iVisaCode, String iVisaSerialNo, String iBusinessNo, String iVisaStatus,String iVisaRemark , String amount)throws UserException, Exception {

		// Same lookup and holder check as the five-argument useR. The difference is that the
		// caller supplies the new status, remark and amount, and VerifiedCancelFlag is reset to
		// "0" rather than set.
		ChgDate chgDate = new ChgDate();

		String strSql = "";

		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		dbPrpDuser.getInfo(dbpool, iUserCode);
		String strUser = dbPrpDuser.getComCode();
		String strVisaStatus = "";
		String strBeforeStatus = "";
		String strVerifiedCancelFlag = "";
		String strUserCode = "";
		ResultSet rs = null;

		try{
			strSql = new StringBuilder("SELECT * FROM VsMark WHERE VisaCode='").append(sqlValue(iVisaCode)).append("'").append(" AND VisaSerialNo='")
				.append(sqlValue(iVisaSerialNo)).append("'").toString();
			rs = dbpool.query(strSql);

			if(rs.next()){
				strVisaStatus = rs.getString("VisaStatus");
				strBeforeStatus = rs.getString("BeforeStatus");
				strUserCode = rs.getString("UserCode");
				strVerifiedCancelFlag = rs.getString("VerifiedCancelFlag");

				if(!strUserCode.equals(strUser)){
					if(!strUserCode.equals(iUserCode))
					throw new UserException(-98, -4003, "Visa.useR()", " 该单证非登记使用人，单证流水号、使用者为：" + iVisaSerialNo + strUserCode);
				}
				// Flags "1" and "2" are both rejected here, where the five-argument version
				// rejects only "1".
				if (strVerifiedCancelFlag.equals("1") || strVerifiedCancelFlag.equals("2")){
					throw new UserException(-98, -4003, "Visa.useR()", " 该单证已经注销掉！");
				}
				if (!strVisaStatus.equals("03")){
					// This failure is a plain Exception, not a UserException. Callers that catch
					// only UserException will not intercept it.
					throw new Exception(" 该单证号已经无效，不能打印！单证号为：" + iVisaSerialNo);
				}

				// Thousands separators are stripped before storage, for example "1,234.50" becomes
				// "1234.50". No other reformatting is done, so a null amount fails here with
				// NullPointerException.
				amount = amount.replace(",","");
				strSql = new StringBuilder("UPDATE VsMark SET BusinessNo='").append(sqlValue(iBusinessNo)).append("',VisaStatus='")
							.append(sqlValue(iVisaStatus)).append("',VerifiedCancelFlag='0',UseDate='").append(chgDate.getCurrentTime("yyyy-MM-dd"))
							.append("',Remark='").append(sqlValue(iVisaRemark)).append("',visaAmount='").append(sqlValue(amount)).append("' WHERE VisaCode='").append(sqlValue(iVisaCode))
							.append("' AND VisaSerialNo='").append(sqlValue(iVisaSerialNo)).append("'").toString();

				dbpool.update(strSql);

				return;
			}else{
				throw new UserException(-98, -4003, "Visa.useR()", "没有该流水号的单证 : " + iVisaSerialNo);
			}
		}catch(UserException ue) //抛出自己捕获的自定义异常
		{
			throw ue;
		} catch (Exception e) //抛出程序异常
		{
			throw e;
		} finally{
			if(rs != null)
			rs.close();
		}

	}

	// 通用注销
	public void cancelR(DbPool dbpool, String iVisaCode, String iVisaSerialNo) throws UserException, Exception {
		// Sets VisaStatus to "06" and UseDate to today for the given code and serial. No holder or
		// status check is made first. The only failure case is a missing row.
		ChgDate chgDate = new ChgDate();

		String strVisaStatus = "";
		String strBeforeStatus = "";
		String strVerifiedCancelFlag = "";
		String strUserCode = "";
		String strSql = "";

		strSql = new StringBuilder("SELECT * FROM VsMark WHERE VisaCode='").append(sqlValue(iVisaCode)).append("'")
					.append(" AND VisaSerialNo='").append(sqlValue(iVisaSerialNo)).append("'").toString();
		ResultSet rs = dbpool.query(strSql);

		if(rs.next()){
			strVisaStatus = rs.getString("VisaStatus");
			strBeforeStatus = rs.getString("BeforeStatus");
			strUserCode = rs.getString("UserCode");
			strVerifiedCancelFlag = rs.getString("VerifiedCancelFlag");

			// The result set is closed before the UPDATE in the found branch and before the throw
			// in the not-found branch.
			rs.close();

			strSql = new StringBuilder("UPDATE VsMark SET VisaStatus='06',UseDate='").append(chgDate.getCurrentTime("yyyy-MM-dd"))
					.append("' WHERE VisaCode='").append(sqlValue(iVisaCode)).append("' AND VisaSerialNo='").append(sqlValue(iVisaSerialNo)).append("'").toString();
			dbpool.update(strSql);
			return;
		}else{
			rs.close();
			// The error names useR as its source, even though it is raised from cancelR.
			throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.useR()", "无此发票号，请重新输入！");
		}
	}


	//使用发票,回写保单及批单打印号
	public void useAll(DbPool dbpool, String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo) throws UserException, Exception {
		// Like use, but the type is looked up in PrpVisaSet. A "P" writes PrintNo on both PrpCmain
		// and PrpCPmain, with no RationType branching and no PrpJFTime update. The doUsed call
		// then receives the company code as its user argument.
		DBManager dbManager = new DBManager();

		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
		DBPrpPhead dbPrpPhead = new DBPrpPhead();

		BLPrpVisaSet blPrpVisaSet = new BLPrpVisaSet();
		PrpVisaSetSchema prpVisaSetSchema = new PrpVisaSetSchema();

		Vector vec = new Vector();
		ChgDate chgDate = new ChgDate();

		String strCertiType = "";
		String strWherePart = "";
		String strSql = "";
		iSerialNo = getSerailNo(iSerialNo); ;

		int iResult = 0;

		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		// These lookups use the getInfo overloads without dbpool, so they do not read through the
		// caller's connection.
		dbPrpDuser.getInfo(iUserCode);
		String strUser = dbPrpDuser.getComCode();
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		dbPrpDcompany.getInfo(strUser);
		String strUserName = dbPrpDcompany.getComCName();

		try {
			//判断发票类型
		    strSql = "";
			strSql = new StringBuilder("VisaCode ='").append(sqlValue(iLocTypeCode.trim())).append("'").toString();

			blPrpVisaSet.query(strSql, 0);
			if(blPrpVisaSet.getSize()<=0){
				throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
			}else{
				prpVisaSetSchema = blPrpVisaSet.getArr(0);
				strCertiType = prpVisaSetSchema.getCertiType();
				if(strCertiType.trim().equals("P")){
					//回写保单表数据
					iResult = dbPrpCmain.getInfo(iBusinessNo);
					if(iResult==100)
						throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");

					dbPrpCmain.setPrintNo(iSerialNo);
					dbPrpCmain.update(dbpool);

					// The return value of the PrpCPmain getInfo is not checked. Only the PrpCmain
					// lookup can stop the method with the 100 result.
					dbPrpCPmain.getInfo(iBusinessNo);
					dbPrpCPmain.setPrintNo(iSerialNo);
					dbPrpCPmain.update(dbpool);

				}else if(strCertiType.trim().equals("E")){
					//回写批单表数据
					iResult = dbPrpPhead.getInfo(iBusinessNo);
					if(iResult==100)
						throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");

					dbPrpPhead.setPrintNo(iSerialNo);
					dbPrpPhead.update(dbpool);
				}
			}
		} catch (UserException ue) { //抛出自己捕获的自定义异常
			ue.printStackTrace();
			throw ue;
		} catch (Exception e) { //抛出程序异常
			e.printStackTrace();
			throw e;
		}

		BLInterfaceVsMarkAction blInterfaceVsMarkAction = new BLInterfaceVsMarkAction();
		dbManager.open("visaDataSource");
		try{
			dbManager.beginTransaction();
			//回写单证管理系统业务表
			blInterfaceVsMarkAction.doUsed(dbManager, iLocTypeCode, iSerialNo, iBusinessNo, strUser, strUserName);
			dbManager.commitTransaction();
		}catch(Exception e){
			dbManager.rollbackTransaction();
			throw e;
		}finally{
			dbManager.close();
		}
	}


	/**
	 * A transaction wrapper around use. The DbPool on DDCCDATASOURCE is committed only if use
	 * returns normally. Any exception rolls it back and is rethrown, and the pool is closed in
	 * every case.
	 */
	public void useTrans(String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo)throws UserException, Exception{
		iSerialNo = getSerailNo(iSerialNo);
		//建立数据库实例
		DbPool dbpool = new DbPool();

		System.out.println("%%%%%%%%%%%%%%useTrans%%%first%%%%%%%%%%%%%%%%%%%%%%%%");
		//根据系统配置获得一个连接
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction(); //开始事务

			// The visa-side transaction inside use has already been committed by the time this
			// commit runs. A rollback here undoes only the policy and endorsement writes.
			use(dbpool, iUserCode, iLocTypeCode, iSerialNo, iBusinessNo);

			dbpool.commitTransaction(); //提交事务
		} catch (UserException ue) { //抛出自己捕获的自定义异常
			dbpool.rollbackTransaction(); //一个回滚
			throw ue;
		} catch (Exception e) { //抛出程序异常
			dbpool.rollbackTransaction(); //一个回滚
			throw e;
		} finally {
			dbpool.close();
		}
	}


	/**
	 * 先作废原单证再登记使用新单证
	 * iUserCode 使用者代码
	 * iLocTypeCode 单证号
	 * iSerialNo 单证流水号
	 * iBusinessNo 保单号
	 * iPreMainVisaSerialNo 原投保单证发票号
	 * iPreMainVisaCode 原投保单证单证号
	 */
	public void useTransNew(String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo, String iPreMainVisaSerialNo,String iPreMainVisaCode)throws UserException, Exception{
		// Voids a previous document, then registers the new one for the same business number. When
		// iPreMainVisaCode is non-empty, trashTrans runs first. A null iPreMainVisaCode also
		// counts as non-empty, because "".equals(null) is false.
		iSerialNo = getSerailNo(iSerialNo);
		//建立数据库实例
		DbPool dbpool = new DbPool();
		//根据系统配置获得一个连接
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			System.out.println("%%%%%%%%%%%%iPreMainVisaCode%%%%%%%%%%%%%%%%%%%"+iPreMainVisaSerialNo + "iPreMainVisaCode" + iPreMainVisaCode);
			if(!"".equals(iPreMainVisaCode) && !"".equals(iPreMainVisaCode)){
				dbpool.beginTransaction(); //开始事务
				// trashTrans opens and commits its own DbPool and visa transaction. So the old
				// document stays voided even if the following use fails and this pool is rolled
				// back.
				trashTrans(iUserCode, iPreMainVisaCode, iPreMainVisaSerialNo, iBusinessNo);
	            use(dbpool, iUserCode, iLocTypeCode, iSerialNo, iBusinessNo);
	            dbpool.commitTransaction(); //提交事务
			}
			else{
				dbpool.beginTransaction(); //开始事务
	            use(dbpool, iUserCode, iLocTypeCode, iSerialNo, iBusinessNo);
				dbpool.commitTransaction(); //提交事务
			}
		} catch (UserException ue) { //抛出自己捕获的自定义异常
			dbpool.rollbackTransaction(); //一个回滚
			throw ue;
		} catch (Exception e) { //抛出程序异常
			dbpool.rollbackTransaction(); //一个回滚
			throw e;
		} finally {
			dbpool.close();
		}
	}


	/**
	 * 上传保险标志后登记使用单证
	 * iComCode 车辆真正使用的单位
	 * iUserCode 使用者代码
	 * iLocTypeCode 单证号
	 * iSerialNo 单证流水号
	 * iBusinessNo 保单号
	 */
	public void useTransUpSignNo(String iUserCode,String iComCode, String iLocTypeCode, String iSerialNo, String iBusinessNo)throws UserException, Exception{

		// Uploads the insurance sign number through uploadSignNo before recording the document as
		// used. If the upload throws, use never runs and this pool is rolled back.
		iSerialNo = getSerailNo(iSerialNo);
		//建立数据库实例
		DbPool dbpool = new DbPool();
		//根据系统配置获得一个连接
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
				dbpool.beginTransaction(); //开始事务
				// The upload is an external request, so rolling back this pool cannot undo it.
				this.uploadSignNo(iComCode, iSerialNo, iBusinessNo);
	            use(dbpool, iUserCode, iLocTypeCode, iSerialNo, iBusinessNo);
	            dbpool.commitTransaction(); //提交事务


		} catch (UserException ue) { //抛出自己捕获的自定义异常
			dbpool.rollbackTransaction(); //一个回滚
			throw ue;
		} catch (Exception e) { //抛出程序异常
			dbpool.rollbackTransaction(); //一个回滚
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 上传保险标志
	 * @param iComCode
	 * @param iSerialNo
	 * @param iBusinessNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void uploadSignNo(String iComCode,String iSerialNo,
			String iBusinessNo) throws UserException, Exception {

		// Loads the policy, encodes it with the serial into a request, sends it through the proxy
		// singleton for the company, and decodes the reply. Only a decoded result of exactly "1"
		// counts as success. Any other value raises UserException -2002.
		String returnType = ""; // 返回的标志位
		// 取保单数据
		BLPolicy blPolicy = new BLPolicy();
		blPolicy.getData(iBusinessNo);
		// An empty company code falls back to the ComCode of the first main row of the loaded
		// policy. A null code would instead fail on equals.
		if (iComCode.equals(""))
			iComCode = blPolicy.getBLPrpCmain().getArr(0).getComCode();

		CISignNoRealTimeEncoder ciSignNoRealTimeEncoder = new CISignNoRealTimeEncoder();
		// 取上传报文信息
		String requestXML = ciSignNoRealTimeEncoder.encode(blPolicy, iSerialNo);
		// 上传ebao平台并取回信息
		String responseXML = EbaoProxy.getInstance().request(requestXML,
				iComCode);
		// 打印发送的报文
		System.out.println("====北京强三平台测试-上传保险标志发给ebao平台的XML串：" + requestXML);
		// 打印返回的报文
		System.out.println("====北京强三平台测试-上传保险标志ebao平台返回的XML串：" + responseXML);

		// 解析返回信息
		CISignNoRealTimeDecoder ciSignNoRealTimeDecoder = new CISignNoRealTimeDecoder();
		returnType = ciSignNoRealTimeDecoder.decode(blPolicy, responseXML);

		if (!returnType.equals("1")) {
			throw new UserException(-98, -2002, "Visa.uploadSignNo()", "上传保险标志平台交互失败！");
		}
	}


	/**
	 * The same transaction wrapper as useTrans, but it calls useAll, which takes the type from
	 * PrpVisaSet and passes the company as user to doUsed.
	 */
	public void useTransAll(String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo)throws UserException, Exception{
		iSerialNo = getSerailNo(iSerialNo);
		//建立数据库实例
		DbPool dbpool = new DbPool();

		//根据系统配置获得一个连接
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction(); //开始事务

			useAll(dbpool, iUserCode, iLocTypeCode, iSerialNo, iBusinessNo);

			dbpool.commitTransaction(); //提交事务
		} catch (UserException ue) { //抛出自己捕获的自定义异常
			dbpool.rollbackTransaction(); //一个回滚
			throw ue;
		} catch (Exception e) { //抛出程序异常
			dbpool.rollbackTransaction(); //一个回滚
			throw e;
		} finally {
			dbpool.close();
		}
	}



	//发票使用,回写业务表.
	public void use1(DbPool dbpool, String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo, String iBelongTo) throws UserException, Exception {
		// Like useAll, but all lookups go through the caller's dbpool, the type comes from
		// VsCodeSet, and a cert type "BXK" is accepted without any business write. Any type other
		// than P, E or BXK aborts before the visa-side update. doUsed receives the operator's user
		// code and personal name.
		iSerialNo = getSerailNo(iSerialNo);
		DBManager dbManager = new DBManager();

		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
		DBPrpPhead dbPrpPhead = new DBPrpPhead();

		BLPrpVisaSet blPrpVisaSet = new BLPrpVisaSet();
		BLVsCodeSet blVsCodeSet = new BLVsCodeSet();
		VsCodeSetSchema vsCodeSetSchema = new VsCodeSetSchema();
		Vector vec = new Vector();
		ChgDate chgDate = new ChgDate();

		String strCertiType = "";
		String strWherePart = "";
		String strSql = "";
		String strUser = "";
		String strRemark = "";
		String userName = "";

		int iResult = 0;

		try
		{
			DBPrpDuser dbPrpDuser = new DBPrpDuser();
			dbPrpDuser.getInfo(dbpool, iUserCode);
			// getInfo is called twice, and only the second return value is tested. The 100 result
			// means the operator could not be resolved and stops the method.
			iResult = dbPrpDuser.getInfo(dbpool, iUserCode);
			if(iResult==100)
			{
				throw new UserException(-98,-1200,"com.sylarix.utiall.blsvr.DBPrpDuser.getInfo","单证的使用失败");
			}
			else
			{

				strUser = dbPrpDuser.getComCode();
				userName = dbPrpDuser.getUserName();
			}


			DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
			String strUserName = "";
			iResult = dbPrpDcompany.getInfo(strUser);
			if(iResult==100)
			{
				throw new UserException(-98,-1200,"com.sylarix.utiall.blsvr.DBPrpDcompany.getInfo","单证的使用失败");
			}
			else
			{

				strUserName = dbPrpDcompany.getComCName();

			}


			//判断发票类型
			strSql = "";
			strSql = new StringBuilder("VisaCode ='").append(sqlValue(iLocTypeCode.trim())).append("'").toString();
			blVsCodeSet.query(dbpool,strSql, 0);

			if(blVsCodeSet.getSize()<=0)
				throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
			else
			{
				vsCodeSetSchema = blVsCodeSet.getArr(0);
				strCertiType = vsCodeSetSchema.getCertiType();
				if(strCertiType.trim().equals("P"))
				{
					//回写保单表数据
					iResult = dbPrpCmain.getInfo(dbpool,iBusinessNo);
					if(iResult==100)
						throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");

					dbPrpCmain.setPrintNo(iSerialNo);
					dbPrpCmain.update(dbpool);

					dbPrpCPmain.getInfo(dbpool,iBusinessNo);
					dbPrpCPmain.setPrintNo(iSerialNo);
					dbPrpCPmain.update(dbpool);

				}
				else if (strCertiType.trim().equals("E"))
				{
                  //回写批单表数据
					iResult = dbPrpPhead.getInfo(dbpool,iBusinessNo);
					if(iResult==100)
						throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");

					dbPrpPhead.setPrintNo(iSerialNo);
					dbPrpPhead.update(dbpool);
				}
				else if(strCertiType.trim().equals("BXK"))
				{
					//BXK类型不回写业务表
				}
				else
				{
					// The message joins the code, business number, cert type and serial with "%%",
					// for example "...%%A01%%P123%%X%%0000012345".
					throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", new StringBuilder("单证已使用登记回写业务表失败%%").append(iLocTypeCode).append("%%").append(iBusinessNo).append("%%").append(strCertiType).append("%%").append(iSerialNo).toString());
				}

				// The visa-side transaction opens only after the business rows are written. So a
				// failure in the dbpool phase never reaches doUsed.
				BLInterfaceVsMarkAction blInterfaceVsMarkAction = new BLInterfaceVsMarkAction();
				dbManager.open("visaDataSource");
				try
				{
					dbManager.beginTransaction();
					//回写单证管理系统业务表
					blInterfaceVsMarkAction.doUsed(dbManager, iLocTypeCode, iSerialNo, iBusinessNo, iUserCode, userName);
					dbManager.commitTransaction();
				}
				catch(Exception e)
				{
					dbManager.rollbackTransaction();
					throw e;
				}
				finally
				{
					dbManager.close();
				}



			}


		}
		catch (UserException ue) //抛出自己捕获的自定义异常
		{
			ue.printStackTrace();
			throw ue;
		}
		catch (Exception e) //抛出程序异常
		{
			e.printStackTrace();
			throw e;
		}
	}


	//使用发票,回写业务表
	public void useAll1(DbPool dbpool, String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo, String iBelongTo) throws UserException, Exception {
		// Like use1, but the type is looked up in PrpVisaSet, and doUsed receives the company code
		// with the company Chinese name instead of the operator's code and name.
		DBManager dbManager = new DBManager();

		DBPrpCmain dbPrpCmain = new DBPrpCmain();
		DBPrpCPmain dbPrpCPmain = new DBPrpCPmain();
		DBPrpPhead dbPrpPhead = new DBPrpPhead();

		BLPrpVisaSet blPrpVisaSet = new BLPrpVisaSet();
		PrpVisaSetSchema prpVisaSetSchema = new PrpVisaSetSchema();

		Vector vec = new Vector();
		ChgDate chgDate = new ChgDate();

		String strCertiType = "";
		String strWherePart = "";
		String strSql = "";
		String strUser = "";
		String strRemark = "";
		iSerialNo = getSerailNo(iSerialNo);
		int iResult = 0;

		try {
			DBPrpDuser dbPrpDuser = new DBPrpDuser();
			dbPrpDuser.getInfo(dbpool, iUserCode);
			if(iResult==100)
			{
				throw new UserException(-98,-1200,"com.sylarix.utiall.blsvr.DBPrpDuser.getInfo","单证的使用失败");
			}
			strUser = dbPrpDuser.getComCode();

			DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
			String strUserName = "";
			iResult = dbPrpDcompany.getInfo(strUser);
			if(iResult==100)
			{
				throw new UserException(-98,-1200,"com.sylarix.utiall.blsvr.DBPrpDcompany.getInfo","单证的使用失败");
			}
			strUserName = dbPrpDcompany.getComCName();
			//判断发票类型
		    strSql = "";
			strSql = new StringBuilder("VisaCode ='").append(sqlValue(iLocTypeCode.trim())).append("'").toString();

			// Reads through the caller's dbpool, so rows written earlier in the same uncommitted
			// pool transaction are visible.
			blPrpVisaSet.query(dbpool,strSql, 0);
			if(blPrpVisaSet.getSize()<=0)
			{
				throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
			}
			else
			{
				prpVisaSetSchema = blPrpVisaSet.getArr(0);
				strCertiType = prpVisaSetSchema.getCertiType();

				if(strCertiType.trim().equals("P"))
				{
					//回写保单表数据
					iResult = dbPrpCmain.getInfo(dbpool,iBusinessNo);
					if(iResult==100)
					{
						throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");
					}
					dbPrpCmain.setPrintNo(iSerialNo);
					dbPrpCmain.update(dbpool);

					dbPrpCPmain.getInfo(dbpool,iBusinessNo);
					dbPrpCPmain.setPrintNo(iSerialNo);
					dbPrpCPmain.update(dbpool);
				}
				else if (strCertiType.trim().equals("E"))
				{

					//回写批单表数据
					iResult = dbPrpPhead.getInfo(dbpool,iBusinessNo);
					if(iResult==100)
						throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", "单证已使用登记回写业务表失败");

					dbPrpPhead.setPrintNo(iSerialNo);
					dbPrpPhead.update(dbpool);
				}
				else if(strCertiType.trim().equals("BXK"))
				{
					//BXK类型不回写业务表
				}
				else
				{
					throw new UserException(-98, -1200, "com.sylarix.prpall.interf.Visa.use()", new StringBuilder("单证已使用登记回写业务表失败%%").append(iLocTypeCode).append("%%").append(iBusinessNo).append("%%").append(strCertiType).append("%%").append(iSerialNo).toString());
				}
			}
			// This visa transaction is opened after the if/else on cert type, so it also runs for
			// "BXK", which writes no business rows.
			BLInterfaceVsMarkAction blInterfaceVsMarkAction = new BLInterfaceVsMarkAction();
			dbManager.open("visaDataSource");
			try
			{
				dbManager.beginTransaction();
				//回写单证管理系统业务表
				blInterfaceVsMarkAction.doUsed(dbManager, iLocTypeCode, iSerialNo, iBusinessNo, strUser, strUserName);
				dbManager.commitTransaction();
			}
			catch(Exception e)
			{
				dbManager.rollbackTransaction();

				throw e;
			}
			finally
			{
				dbManager.close();
			}
		} catch (UserException ue) //抛出自己捕获的自定义异常
		{
			ue.printStackTrace();
			throw ue;
		}
		catch (Exception e) //抛出程序异常
		{
			e.printStackTrace();
			throw e;
		}
	}


	/**
	 * Transaction wrapper for use1. iBelongTo is passed through unchanged, and the
	 * pad-then-commit-or-rollback sequence matches useTrans.
	 */
	public void useTrans1(String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo, String iBelongTo)throws UserException, Exception{
		iSerialNo = getSerailNo(iSerialNo);
		//建立数据库实例
		DbPool dbpool = new DbPool();

		//根据系统配置获得一个连接
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction(); //开始事务

			use1(dbpool, iUserCode, iLocTypeCode, iSerialNo, iBusinessNo, iBelongTo);

			dbpool.commitTransaction(); //提交事务
		}
		catch (UserException ue) { //抛出自己捕获的自定义异常
			dbpool.rollbackTransaction(); //一个回滚
			throw ue;
		}
		catch (Exception e) { //抛出程序异常
			dbpool.rollbackTransaction(); //一个回滚
			throw e;
		}
		finally {
			dbpool.close();
		}
	}


	/**
	 * Transaction wrapper for useAll1, with the same sequence of padding, open, begin, commit or
	 * rollback, and close.
	 */
	public void useTransAll1(String iUserCode, String iLocTypeCode, String iSerialNo, String iBusinessNo, String iBelongTo)throws UserException, Exception{
		iSerialNo = getSerailNo(iSerialNo);
		//建立数据库实例
		DbPool dbpool = new DbPool();

		//根据系统配置获得一个连接
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction(); //开始事务

			useAll1(dbpool, iUserCode, iLocTypeCode, iSerialNo, iBusinessNo, iBelongTo);

			dbpool.commitTransaction(); //提交事务
		} catch (UserException ue) { //抛出自己捕获的自定义异常
			dbpool.rollbackTransaction(); //一个回滚
			throw ue;
		} catch (Exception e) { //抛出程序异常
			dbpool.rollbackTransaction(); //一个回滚
			throw e;
		} finally {
			dbpool.close();
		}
	}


	//发票作废
	public void trash(DbPool dbpool, String iUserCode,
		String iLocTypeCode, String iSerialNo,
		String iBusinessNo) throws UserException, Exception {

		// Voids one document. The operator's user and company rows are read through dbpool first.
		// Then, in a visa transaction, doAnnul runs only if the VsMark row exists.
		iSerialNo = getSerailNo(iSerialNo);

		DBManager dbManager = new DBManager();

		Vector vec = new Vector();
		ChgDate chgDate = new ChgDate();

		String strWhere = "";
		String strUserCode = "";
		String strUserName = "";
		String strRemark = "";
		String userName = "";
		try
		{
			DBPrpDuser dbPrpDuser = new DBPrpDuser();
			// A 100 result from either lookup stops the method before the visa data source is
			// opened.
			int intResult = dbPrpDuser.getInfo(dbpool, iUserCode);
			if(intResult==100)
			{
				throw new UserException(-98,-1200,"com.sylarix.utiall.blsvr.DBPrpDuser.getInfo","单证作废失败");
			}
			else
			{
				strUserCode = dbPrpDuser.getComCode();
				userName = dbPrpDuser.getUserName();

			}

			DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
			intResult = dbPrpDcompany.getInfo(dbpool, strUserCode);
			if(intResult ==100)
			{
				throw new UserException(-98,-1200,"com.sylarix.utiall.blsvr.DBPrpDcompany.getInfo","单证作废失败");
			}
			else
			{
				strUserName = dbPrpDcompany.getComCName();
			}

			BLInterfaceVsMarkAction blInterfaceVsMarkAction = new BLInterfaceVsMarkAction();
			dbManager.open("visaDataSource");
			try
			{
				dbManager.beginTransaction();
				DBVsMark dbVsMark = new DBVsMark(dbManager);
				// The primary key is passed as serial first, then code, which is the reverse of
				// the argument order used elsewhere in this class.
				VsMarkDto vsMarkDto = dbVsMark.findByPrimaryKey(iSerialNo,iLocTypeCode);
				if (vsMarkDto != null)
				{
					//回写单证管理系统业务表
					blInterfaceVsMarkAction.doAnnul(dbManager, iLocTypeCode, iSerialNo, vsMarkDto.getUserCode(), userName);
					dbManager.commitTransaction();
				}
				else
				{
					// This throw is inside the inner try, so the inner catch rolls back the visa
					// transaction before the exception leaves the method.
					throw new UserException(-98,-1200,"Visa.java","数据库中没有该单证");
				}
			}
			catch(Exception e)
			{
				dbManager.rollbackTransaction();
				throw e;
			}
			finally
			{
				dbManager.close();
			}
		}
		catch (UserException ue) //抛出自己捕获的自定义异常
		{
			ue.printStackTrace();
			throw ue;
		}
		catch (Exception e) //抛出程序异常
		{
			e.printStackTrace();
			throw  e;
		}
	}


	/**
	 * Opens and commits its own DDCCDATASOURCE pool around trash. That is why useTransNew's later
	 * rollback cannot undo the void.
	 */
	public void trashTrans(String iUserCode,
		String iLocTypeCode, String iSerialNo,
		String iBusinessNo) throws UserException, Exception {

		iSerialNo = getSerailNo(iSerialNo);

		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();

			trash(dbpool, iUserCode, iLocTypeCode, iSerialNo, iBusinessNo);

			dbpool.commitTransaction();


		}
		catch (UserException ue) { //抛出自己捕获的自定义异常
			dbpool.rollbackTransaction(); //事务回滚
			throw ue;
		}
		catch (Exception e) { //抛出程序异常
			dbpool.rollbackTransaction(); //事务回滚
			throw e;
		}
		finally {
			dbpool.close();
		}
	}

	
	/**
	 * Transaction wrapper for trasAnnul on a fresh DDCCDATASOURCE pool, with the same
	 * commit-or-rollback pattern as the other wrappers.
	 */
	public void annul(String iUserCode,String iLocTypeCode, String iSerialNo)throws UserException, Exception
   {

		iSerialNo = getSerailNo(iSerialNo);
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
        	dbpool.beginTransaction();
        	// trasAnnul pads the serial again, and the padding is idempotent, so the value is
        	// unchanged.
        	this.trasAnnul(dbpool, iUserCode, iLocTypeCode, iSerialNo);
        	dbpool.commitTransaction();


        }
        catch (UserException ue) { //抛出自己捕获的自定义异常
			dbpool.rollbackTransaction(); //事务回滚
			throw ue;
		}
		catch (Exception e) { //抛出程序异常
			dbpool.rollbackTransaction(); //事务回滚
			throw e;
		}
		finally {
			dbpool.close();
		}
    }
	
	/**
	 * 单证注销
	 * @param dbpool
	 * @param iUserCode
	 * @param iLocTypeCode
	 * @param iSerialNo
	 * @throws UserException
	 * @throws Exception
	 */
	public void trasAnnul(DbPool dbpool, String iUserCode,
			String iLocTypeCode, String iSerialNo) throws UserException, Exception {

			// Annulment through doAnnulY. Unlike trash, it does not check that a VsMark row
			// exists, and it passes the caller's user code as holder instead of the stored one.
			iSerialNo = getSerailNo(iSerialNo);

			DBManager dbManager = new DBManager();

			Vector vec = new Vector();
			ChgDate chgDate = new ChgDate();

			String strWhere = "";
			String strUserCode = "";
			String strUserName = "";
			String strRemark = "";
			String userName = "";
			try
			{
				DBPrpDuser dbPrpDuser = new DBPrpDuser();
				int intResult = dbPrpDuser.getInfo(dbpool, iUserCode);
				if(intResult==100)
				{
					throw new UserException(-98,-1200,"com.sylarix.utiall.blsvr.DBPrpDuser.getInfo","单证作废失败");
				}
				else
				{
					strUserCode = dbPrpDuser.getComCode();
					userName = dbPrpDuser.getUserName();

				}

				DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
				intResult = dbPrpDcompany.getInfo(dbpool, strUserCode);
				if(intResult ==100)
				{
					throw new UserException(-98,-1200,"com.sylarix.utiall.blsvr.DBPrpDcompany.getInfo","单证作废失败");
				}
				else
				{
					strUserName = dbPrpDcompany.getComCName();
				}

				BLInterfaceVsMarkAction blInterfaceVsMarkAction = new BLInterfaceVsMarkAction();
				dbManager.open("visaDataSource");
				try
				{
					dbManager.beginTransaction();

					// The transaction is committed only if doAnnulY returns. Any exception from it
					// is rolled back in the catch below and rethrown.
					blInterfaceVsMarkAction.doAnnulY(dbManager, iLocTypeCode, iSerialNo, iUserCode, userName);
					dbManager.commitTransaction();

				}
				catch(Exception e)
				{
					dbManager.rollbackTransaction();
					throw e;
				}
				finally
				{
					dbManager.close();
				}
			}
			catch (UserException ue) //抛出自己捕获的自定义异常
			{
				ue.printStackTrace();
				throw ue;
			}
			catch (Exception e) //抛出程序异常
			{
				e.printStackTrace();
				throw  e;
			}
		}


	/**
	 * Returns true when at least one VsMark row has this code and padded serial with VisaStatus
	 * "06", which is the status cancelR writes. Otherwise it returns false.
	 */
	public boolean checkTrash(String iUserCode, String iLocTypeCode, String iBusinessNo, String iSerialNo) throws UserException,Exception {
		iSerialNo = getSerailNo(iSerialNo);
		//发票作废检查
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		dbPrpDuser.getInfo(iUserCode);
		String strUser = dbPrpDuser.getComCode();
		String strSql = "";
		String strStatus = "";
		String strSerialno = "";
		strSql = new StringBuilder("VisaCode = '").append(sqlValue(iLocTypeCode)).append("' ").append(" AND VisaSerialNo ='").append(sqlValue(iSerialNo))
			.append("' ").append(" AND VisaStatus = '06'").toString();

		DBManager dbManager = new DBManager();
		dbManager.open("visaDataSource");
		try{

			DBVsMark dbVsMark = new DBVsMark(dbManager);
			Collection vector = dbVsMark.findByConditions(strSql);
			if (vector.size() != 0){
				// Returning from inside the try still runs the finally block, so the manager is
				// closed on the true path too.
				return true;
			}


		}catch (Exception e){
			throw e;
		}
		finally{
			dbManager.close();
		}
		return false;
	}


	/**
	 * Returns the serial of a VsMark row with this code, business number and status "04", the
	 * status the five-argument useR writes. When several rows match, the first one from the
	 * collection is taken. No match returns "".
	 */
	public String checkUsed(String iUserCode, String iLocTypeCode, String iBusinessNo) throws UserException,Exception {
		//发票核销时发票检查
		DBPrpDuser dbPrpDuser = new DBPrpDuser();
		dbPrpDuser.getInfo(iUserCode);
		String strUser = dbPrpDuser.getComCode();
		String strSql = "";
		String strStatus = "";
		String strSerialno = "";
		strSql = new StringBuilder("VisaCode = '").append(sqlValue(iLocTypeCode)).append("' ").append(" AND BusinessNo ='").append(sqlValue(iBusinessNo))
			.append("' ").append("AND VisaStatus = '04'").toString();

		DBManager dbManager = new DBManager();
		dbManager.open("visaDataSource");
		try{
			DBVsMark dbVsMark = new DBVsMark(dbManager);
			Collection vector = dbVsMark.findByConditions(strSql);
			if (vector.size() <= 0){return "";}
			Iterator it = vector.iterator();
			VsMarkDto vsMarkDto = (VsMarkDto)it.next();
			strSerialno = vsMarkDto.getVisaSerialNo();
			return strSerialno;
		}catch (Exception e){
			throw e;
		}
		finally{
			dbManager.close();
		}
	}

	/*
	 * 取得流水号
	 */
	public String getSerailNo(String iSerialNo) throws UserException,Exception {
		// Left-pads the serial with zeros up to the VISALENTH setting. With VISALENTH 10, "12345"
		// becomes "0000012345". A serial already that long or longer is returned as is, because
		// the loop count is zero or negative. A non-numeric or missing setting makes parseInt
		// throw.
		int length= 0;
		length= Integer.parseInt(SysConfig.getProperty("VISALENTH"));
		length -=iSerialNo.length();
	    for(int j=0;j<length;j++){
	    	iSerialNo = new StringBuilder("0").append(iSerialNo).toString();
	    }
		return iSerialNo;
	}

	/*
	 * 流水号检查
	 */

	public int checkSerailNo(String iSerialNo) throws UserException,Exception {
		// Returns VISALENTH minus the serial length. With 10 and "12345" the result is 5. Zero
		// means the exact length, and a negative value means the serial is too long.
		int length= 0;
		length= Integer.parseInt(SysConfig.getProperty("VISALENTH"));
		length -=iSerialNo.length();
		return length;
	}


	/**
	 * Opens a DDCCDATASOURCE pool just for the hierarchical lookup below and closes it in finally.
	 * As a side effect it updates VisaName and VisaNoLength on this instance.
	 */
	public String getVisaCode(String iComCode, String iRiskCode, String iCertiType) throws Exception {
		String strVisaCode = "";
		DbPool dbpool = new DbPool();
		//根据系统配置获得一个连接
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			strVisaCode =getVisaCode(dbpool,iComCode,iRiskCode,iCertiType);
		}
		catch (Exception e) { //抛出程序异常
			throw e;
		}
		finally {
			dbpool.close();
		}
		return strVisaCode;
	}

	/**
	 * 从单证控制表中逐级向上级机构查找单证号码，并记录单证名称和长度
	 *
	 * @param DbPool dbpool 数据库操作用
	 * @param String iComCode 机构代码
	 * @param String iRiskcode 险类代码
	 * @return String 单证号码
	 */
	public String getVisaCode(DbPool dbpool, String iComCode, String iRiskCode, String iCertiType) throws Exception {
		// Starts at iComCode. If no valid VsCodeSet row matches the risk and cert type, it moves
		// to the upper company and tries again. The walk stops at the first match, or at a company
		// whose upper code equals its own code. With no match anywhere, the result is "" and the
		// fields keep their previous values unless a VsCode row exists for "".
		String strVisaCode = "";
		String strSQL = "";
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		boolean blnIfExist = false;
		ResultSet rs = null;
		while(!blnIfExist) {
			strSQL = new StringBuilder("SELECT * FROM VsCodeSet WHERE RiskCode='").append(sqlValue(iRiskCode)).append("' AND CertiType='").append(sqlValue(iCertiType))
					.append("' AND ComCode='").append(sqlValue(iComCode)).append("' AND ValidStatus='1'").toString();

			rs = dbpool.query(strSQL);
			if (rs.next()){
				strVisaCode = rs.getString("VisaCode");
				VisaName = rs.getString("VisaName");
				blnIfExist = true;
			}else{
				dbPrpDcompany.getInfo(dbpool,iComCode);
				// A company that is its own upper company ends the walk. Without this test the
				// loop would repeat the same company forever.
				if(dbPrpDcompany.getComCode().equals(dbPrpDcompany.getUpperComCode())){
					blnIfExist = true;
				}else{
					iComCode = dbPrpDcompany.getUpperComCode();
				}
			}
			rs.close();
		}

		strSQL = new StringBuilder("SELECT * FROM VsCode WHERE VisaCode='").append(sqlValue(strVisaCode)).append("'").toString();
		rs = dbpool.query(strSQL);
		if (rs.next()){
			// The length is read only from the VsCode row of the code found above, and stays
			// unchanged when that row is missing.
			VisaNoLength = rs.getInt("VisaNoLength");
		}
		rs.close();
		return strVisaCode;
	}


	/**
	 * Convenience overload that opens a DDCCDATASOURCE pool, delegates to the DbPool version, and
	 * closes the pool in finally.
	 */
	public ArrayList getVisaCodeList(String iComCode, String iRiskCode, String iCertiType) throws Exception {
		ArrayList arrVisaCode = new java.util.ArrayList();
		DbPool dbpool = new DbPool();
		//根据系统配置获得一个连接
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			arrVisaCode =getVisaCodeList(dbpool,iComCode,iRiskCode,iCertiType);
		}
		catch (Exception e) { //抛出程序异常
			throw e;
		}
		finally {
			dbpool.close();
		}
		return arrVisaCode;
	}


	//从本机构及各级上级机构的单证控制表中提取单证代码、名称、长度和分配类型
	public ArrayList getVisaCodeList(DbPool dbpool, String iComCode, String iRiskCode, String iCertiType) throws Exception {
		// Collects every VsCode row linked to a VsCodeSet row for the cert type, at iComCode and
		// then at each upper company up to the top one. The top company is included. The same code
		// found at two levels appears twice. Each entry is a String[4]: code, name, length as
		// text, and RationType.
		ArrayList arrVisaCode = new java.util.ArrayList();
		String strSQL = "";
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		boolean blnIfExist = false;
		ResultSet rs = null;
		while(!blnIfExist) {
			//级联单证查询
			strSQL = new StringBuilder("select vscode.*, vscodeset.RationType from vscodeset,vscode  where vscodeset.visacode=vscode.visacode and vscodeset.certitype='")
				.append(sqlValue(iCertiType)).append("' and vscodeset.comcode='").append(sqlValue(iComCode)).append("'").toString();

			rs = dbpool.query(strSQL);
			while (rs.next()){
				String[] arrVisa = new String[4];
				arrVisa[0] = rs.getString("VisaCode");
				arrVisa[1] = rs.getString("VisaName");
				// The integer length is turned into text, so a SQL NULL becomes "0" because getInt
				// returns 0 for it.
				arrVisa[2] = new StringBuilder().append(rs.getInt("VisaNoLength")).toString();
				arrVisa[3] = rs.getString("RationType");
				arrVisaCode.add(arrVisa);
			}
			// The company lookup runs after each level's rows are read, so the top company's own
			// rows are collected before the loop ends.
			dbPrpDcompany.getInfo(dbpool,iComCode);
			if(dbPrpDcompany.getComCode().equals(dbPrpDcompany.getUpperComCode())){
				blnIfExist = true;
			}else{
				iComCode = dbPrpDcompany.getUpperComCode();
			}
			rs.close();
		}
		return arrVisaCode;
	}


	/**
	 * 从单证控制表中提取单证号码下拉选项
	 *
	 * @param String iComCode 机构代码
	 * @param String iRiskcode 险类代码
	 * @return String 单证号码
	 */
	public String getOptionCode(String iComCode, String iRiskCode, String iCertiType) throws Exception {
		// Convenience overload that opens a DDCCDATASOURCE pool, builds the option string, and
		// closes the pool in finally.
		String visaCode = "";
		DbPool dbpool = new DbPool();
		//根据系统配置获得一个连接
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			visaCode =getOptionCode(dbpool,iComCode,iRiskCode,iCertiType);
		}
		catch (Exception e) { //抛出程序异常
			throw e;
		}
		finally {
			dbpool.close();
		}
		return visaCode;
	}

	/**
	 * 从本机构及各级上级机构的单证控制表中提取单证号码下拉选项
	 *
	 * @param DbPool dbpool 数据库操作用
	 * @param String iComCode 机构代码
	 * @param String iRiskcode 险类代码
	 * @return String 单证号码
	 */
	public String getOptionCode(DbPool dbpool, String iComCode, String iRiskCode, String iCertiType) throws Exception {
		// Builds one string of options from every VsCode row linked to a VsCodeSet row for the
		// risk and cert type at iComCode or any of its upper companies. The hierarchy is reached
		// with Oracle CONNECT BY, and the prior-comcode condition stops it at the company that is
		// its own parent.
		String visaCode = "";
		String strSQL = "";
		DBPrpDcompany dbPrpDcompany = new DBPrpDcompany();
		boolean blnIfExist = false;
		ResultSet rs = null;

		strSQL = new StringBuilder("select vscode.* from vscodeset,vscode  where vscodeset.visacode=vscode.visacode and vscodeset.riskcode='")
			.append(sqlValue(iRiskCode)).append("' ").append(" and vscodeset.certitype='").append(sqlValue(iCertiType)).append("' and vscodeset.comcode in ")
			.append("(select prpdcompany.comcode from prpdcompany start with prpdcompany.comcode = '").append(sqlValue(iComCode)).append("'")
			.append(" connect by prior prpdcompany.uppercomcode = prpdcompany.comcode and prior prpdcompany.comcode != prpdcompany.uppercomcode)").toString();

		rs = dbpool.query(strSQL);
		while (rs.next()) {
			String[] arrVisa = new String[3];
			arrVisa[0] = rs.getString("VisaCode");
			arrVisa[1] = rs.getString("VisaName");
			// Each row adds code, FIELD_SEPARATOR, name, "--", code, GROUP_SEPARATOR. With
			// separators "|" and ";", rows A/Alpha and B/Beta give "A|Alpha--A;B|Beta--B;" before
			// trimming.
			visaCode = new StringBuilder(visaCode).append(arrVisa[0]).append(SysConfig.getProperty("FIELD_SEPARATOR")).append(arrVisa[1])
					.append("--").append(arrVisa[0]).append(SysConfig.getProperty("GROUP_SEPARATOR")).toString();
		}
		//去掉末尾的分组分隔符
		if (visaCode.indexOf(SysConfig.getProperty("GROUP_SEPARATOR")) > -1) {
			// Exactly one trailing group separator is removed. The indexOf guard leaves an empty
			// result "" untouched when no rows matched.
			visaCode = visaCode.substring(0, visaCode.length() - SysConfig.getProperty("GROUP_SEPARATOR").length());
		}
		rs.close();
		return visaCode;
	}

	/**
	 * 提取最后分配的单证号码的单证名称
	 *
	 * @param None
	 * @return VisaName
	 */
	public String getVisaName() {
		// Returns the name stored by the last getVisaCode call, or "" if none has run.
		return VisaName;
	}
	/**
	 * 提取最后分配的单证号码的单证长度
	 *
	 * @param None
	 * @return No
	 */
	public int getVisaNoLength() {
		// Returns the length stored by the last getVisaCode call that found a VsCode row,
		// otherwise 0.
		return VisaNoLength;
	}

	/**
	 * 查询每个单证代码下最小的可用单证流水号
	 *
	 * @param String strUserCode 查看单证号码的用户
	 * @param ArrayList arrVisaCode 单证代码ArrayList
	 * @return ArrayList 查询到的单证流水号
	 */
	public ArrayList getVisaSerialNoList(String strUserCode, ArrayList arrVisaCode) throws Exception
	{
		// Uses PAYMENTDATASOURCE rather than DDCCDATASOURCE for its pool, and closes it in finally
		// after the per-code search.
		ArrayList arrVisaSerialNo = new java.util.ArrayList();
		DbPool dbpool = new DbPool();
		//根据系统配置获得一个连接
		dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
		try {
			arrVisaSerialNo =getVisaSerialNoList(dbpool,strUserCode,arrVisaCode);
		}
		catch (Exception e) { //抛出程序异常
			throw e;
		}
		finally {
			dbpool.close();
		}
		return arrVisaSerialNo;
	}

	/**
	 * Produces one entry per String[] in arrVisaCode, in the same order, using element 0 as the
	 * code. The entry is the smallest VsMark serial held by the user or the user's company with
	 * status "03" and flag "0". A placeholder message is used when no serial is found, so the
	 * indexes line up with the input list.
	 */
	public ArrayList getVisaSerialNoList(DbPool dbpool, String strUserCode, ArrayList arrVisaCode) throws Exception
	{
		ArrayList arrVisaSerialNo = new java.util.ArrayList();
		String strSQL = "";
		String Sql = "";
		ResultSet rs = null;
		ResultSet sr = null;
		Iterator itVisaCode = arrVisaCode.iterator();
		String[] arrVisa;
		while(itVisaCode.hasNext()) {
			arrVisa = (String[])itVisaCode.next();
			String strVisaCode = arrVisa[0];
			String strVisaSerialNo = "";
			String strComCode = "";
			// The user's company code is looked up again for every code in the list. An unknown
			// user leaves it "", which then matches only rows held directly by the user.
			Sql = new StringBuilder("select comCode from prpDuser where UserCode = '").append(sqlValue(strUserCode)).append("'").toString();
			sr = dbpool.query(Sql);
			if (sr.next()){
				strComCode= sr.getString("ComCode");
			}

			// MIN is a string comparison on VisaSerialNo. The aggregate returns one row even when
			// nothing matches, with a NULL value, which the null test below turns into the
			// placeholder.
			strSQL = new StringBuilder("select min(VisaSerialNo) as VisaSerialNo from VsMark where (UserCode = '").append(sqlValue(strComCode))
					.append("' or UserCode = '").append(sqlValue(strUserCode)).append("')").append("and VisaStatus = '03' and VerifiedCancelFlag='0'")
					.append("and visacode ='").append(sqlValue(strVisaCode)).append("'").toString();
			System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
			System.out.println(strSQL);
			System.out.println("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
			rs = dbpool.query(strSQL);
			if (rs.next()){
				strVisaSerialNo = rs.getString("VisaSerialNo");
				if(strVisaSerialNo != null && !strVisaSerialNo.equals("")){
					arrVisaSerialNo.add(strVisaSerialNo);
				}
				else
					arrVisaSerialNo.add("strVisaSerialNo 为空");
			}else{
				arrVisaSerialNo.add("没有可用的单号");
			}
		}
		return arrVisaSerialNo;
	}

	/**
	 * 根据单证代码从单证表中提取单证中文名
	 * @param String
	 * @return 单证名称
	 */
	public String getVisaNameFromVsCode(String iVisaCode) throws Exception{
		// Opens its own DDCCDATASOURCE pool, reads VisaName from VsCode for the code, and returns
		// "" when no row matches. The pool is closed in finally.
		DbPool dbpool = new DbPool();
		String strSQL = "";
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		String strVisaName = "";

		try{
			ResultSet rs = null;

			strSQL = new StringBuilder("SELECT * FROM VsCode WHERE VisaCode='").append(sqlValue(iVisaCode)).append("'").toString();
			rs = dbpool.query(strSQL);
			if (rs.next()){
				strVisaName = rs.getString("VisaName");
			}
			rs.close();
		}catch (Exception e) {
			throw e;
		} finally {
			dbpool.close();
		}

		return strVisaName;
	}

	/**
	 * 将字符串转为SQL字符串常量内容（单引号加倍）
	 */
	private static String sqlValue(String value) {
		// Doubles every single quote so the value fits inside a quoted SQL literal, for example
		// "a'b" becomes "a''b". A null input stays null, and StringBuilder.append then writes the
		// text "null".
		return value == null ? null : value.replace("'", "''");
	}

}
