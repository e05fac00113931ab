package com.sylarix.prpall.blsvr.tb;

import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIPayFeeInf;
import com.sylarix.indiv.ci.blsvr.BLCIPayFeeInfSub;
import com.sylarix.indiv.ci.interf.DummyPolicyCancel31Decoder;
import com.sylarix.indiv.ci.interf.DummyPolicyCancel31Encoder;
import com.sylarix.indiv.ci.interf.DummyPolicyValid11Decoder;
import com.sylarix.indiv.ci.interf.DummyPolicyValid11Encoder;
import com.sylarix.indiv.ci.interf.DummyPolicyValid31Decoder;
import com.sylarix.indiv.ci.interf.DummyPolicyValid31Encoder;
import com.sylarix.indiv.ci.interf.EbaoProxy;
import com.sylarix.indiv.ci.interf.PayQuery31Decoder;
import com.sylarix.indiv.ci.interf.PayQuery31Encoder;
import com.sylarix.indiv.ci.interf.PayRegister31Decoder;
import com.sylarix.indiv.ci.interf.PayRegister31Encoder;
import com.sylarix.indiv.ci.schema.CIEndorValidSchema;
import com.sylarix.indiv.ci.schema.CIInsureDemandSchema;
import com.sylarix.indiv.ci.schema.CIPayFeeInfSchema;
import com.sylarix.indiv.ei.BLPosCardFacade;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.blsvr.cb.BLPrpCPitemCar;
import com.sylarix.prpall.blsvr.misc.BLPrpCard;
import com.sylarix.prpall.blsvr.misc.BLPrpCardSub;
import com.sylarix.prpall.blsvr.pg.BLPrpPhead;
import com.sylarix.prpall.dbsvr.misc.DBPrpCommission;
import com.sylarix.prpall.dbsvr.misc.DBPrpCommissionDetail;
import com.sylarix.prpall.dbsvr.misc.DBPrpJFTime;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.dbsvr.tb.DBPrpJplanFee;
import com.sylarix.prpall.dbsvr.tb.DBPrpTmain;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCardSchema;
import com.sylarix.prpall.schema.PrpCardSubSchema;
import com.sylarix.prpall.schema.PrpJFeeSchema;
import com.sylarix.prpall.schema.PrpJplanFeeSchema;
import com.sylarix.reins.interf.bl.action.custom.BLReinsPrpallInterfAction;
import com.sylarix.reserve.common.blsvr.BLCommon;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.undwrt.bl.action.domain.BLWfLogAction;
import com.sylarix.undwrt.dto.domain.WfFlowMainDto;
import com.sylarix.undwrt.dto.domain.WfLogDto;
import com.sylarix.undwrt.resource.dtofactory.domain.DBWfFlowMain;
import com.sylarix.undwrt.resource.dtofactory.domain.DBWfLog;
import com.sylarix.utiall.blsvr.BLPrpDBankAccount;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.UtiPower;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import javax.naming.NamingException;

import net.vicp.vissoft.util.StringUtils;

public class BLPrpJFee {
	/**
	 * Result rows of the most recent load. Each loading method replaces the list through initArr
	 * before reading, so rows never carry over from one query to the next; remove and getLicenseno
	 * change the rows in place afterwards.
	 */
	private Vector schemas = new Vector();

	/**
	 * Swaps in a fresh Vector instead of clearing the old one, so a load that fails midway leaves
	 * only the rows appended before the failure and never rows of an earlier load.
	 */
	public void initArr() throws Exception {
		schemas = new Vector();
	}

	/**
	 * Appends at the end, so list order follows the ORDER BY of the statement that produced the
	 * rows; the catch hands any exception back unchanged.
	 */
	public void setArr(PrpJFeeSchema prpJFeeSchema) throws Exception {
		try {
			this.schemas.add(prpJFeeSchema);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Zero-based lookup; an index outside 0 to getSize()-1 makes Vector.get throw
	 * ArrayIndexOutOfBoundsException, which reaches the caller unchanged. The cast holds because
	 * setArr is the only method that adds to the list and it accepts only PrpJFeeSchema.
	 */
	public PrpJFeeSchema getArr(int vpos) throws Exception {
		PrpJFeeSchema prpJFeeSchema = null;
		try {
			prpJFeeSchema = (PrpJFeeSchema) this.schemas.get(vpos);
			return prpJFeeSchema;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Removing shifts every later row down one place, so a caller looping upward over indices must
	 * not advance the index after a removal; an out-of-range index throws from Vector.remove.
	 */
	public void remove(int vpos) throws Exception {
		try {
			this.schemas.remove(vpos);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Counts the rows currently held: those appended by the last load minus any removed since.
	 */
	public int getSize() throws Exception {
		return schemas.size();
	}

	/**
	 * Fills the list with every row matching iWherePart, which is appended verbatim after a
	 * trailing 'and' and so must be a complete SQL predicate using the table names of this
	 * statement; an empty iWherePart leaves the statement ending in 'and'. The inner joins admit
	 * only plan rows whose certino is a proposal with matching prptitemcar and prptitemcarext rows
	 * and whose comcode equals the proposal's comcode.
	 */
	public void query(String iWherePart, String strRiskCode) throws Exception {
		String strSqlStatement = "select prpjplanfee.certino,prpjplanfee.certitype,prpjplanfee.serialno,prptitemcar.licenseno,prpjplanfee.margin,prpjplanfee.realpayreffee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,prpjplanfee.appliname,prpjplanfee.handler1name,prpduser.username as operatorname,prpdcompany.comcname,prpjplanfee.comcode,prpjplanfee.startdate,prpjplanfee.enddate,prpjplanfee.payrefcode,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.currency1,prptitemcarext.flag,prptitemcarext.cargoodstype "
				+ "from prpjplanfee,prptmain,prptitemcar,prpduser,prpdcompany,prptitemcarext "
				+ "where prptitemcar.proposalno = prpjplanfee.certino and prptmain.proposalno = prptitemcar.proposalno " 
				+ "and prptmain.proposalno = prptitemcarext.proposalno "
				+ "and prpduser.usercode = prptmain.operatorcode and prpdcompany.comcode = prptmain.comcode "
				+ "and prptmain.comcode = prpjplanfee.comcode and " + iWherePart;

		// Cleared before the pool is even created, so a failed open leaves an empty list rather
		// than stale rows.
		initArr();
		DbPool dbpool = new DbPool();
		try {
			// The data source name comes from the DDCCDATASOURCE property read through SysConfig;
			// the pool is closed on the normal path, in each catch and in finally.
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			PrpJFeeSchema prpJFeeSchema = null;
			ResultSet rs = dbpool.query(strSqlStatement);
			while (rs.next()) {
				prpJFeeSchema = new PrpJFeeSchema();
				prpJFeeSchema.setCertiNo(rs.getString("CertiNo"));
				prpJFeeSchema.setCertiType(rs.getString("CertiType"));
				prpJFeeSchema.setSerialNo(rs.getString("SerialNo"));
				prpJFeeSchema.setPayRefReason(rs.getString("PayRefReason"));
				// getDouble turns SQL NULL into 0, so a NULL plan fee is stored as "0.0"; an
				// amount of 1200.50 is stored as "1200.5" through Double's string form.
				prpJFeeSchema.setPlanFee(rs.getDouble("PlanFee") + "");
				prpJFeeSchema.setRiskCode(rs.getString("RiskCode"));
				prpJFeeSchema.setAgentName(rs.getString("AgentName"));
				prpJFeeSchema.setAppliName(rs.getString("AppliName"));
				prpJFeeSchema.setHandler1Name(rs.getString("Handler1Name"));
				prpJFeeSchema.setOperatorName(rs.getString("OperatorName"));
				prpJFeeSchema.setComCName(rs.getString("ComCName"));
				prpJFeeSchema.setComCode(rs.getString("ComCode"));
				// String concatenation turns a NULL date into the text "null" rather than a null
				// field; a present date becomes the yyyy-mm-dd form of java.sql.Date.
				prpJFeeSchema.setStartDate(rs.getDate("StartDate") + "");
				prpJFeeSchema.setEndDate(rs.getDate("EndDate") + "");
				// License numbers are copied only when strRiskCode starts with "05"; a
				// one-character risk code makes substring(0, 2) throw
				// StringIndexOutOfBoundsException before the row is added.
				if ((strRiskCode != null) && (!strRiskCode.equals(""))) {
					if (strRiskCode.substring(0, 2).equals("05")) {
						prpJFeeSchema.setLicenseNo(rs.getString("LicenseNo"));
					}
				}

				prpJFeeSchema.setClassCode(rs.getString("ClassCode"));
				prpJFeeSchema.setHandler1Code(rs.getString("Handler1Code"));
				prpJFeeSchema.setPayPersonCode(rs.getString("payrefcode"));
				prpJFeeSchema.setCurrency1(rs.getString("Currency1"));
				// Margin and RealPayRefFee are kept as the driver's string form, unlike PlanFee,
				// which passes through getDouble first.
				prpJFeeSchema.setMargin(rs.getString("Margin"));
				prpJFeeSchema.setPayAmount(rs.getString("RealPayRefFee"));
				
				// Flag and carGoodsType come from prptitemcarext, which this statement always
				// joins, and are copied when no risk code was given or it starts with "05".
				if ((strRiskCode == null) || (strRiskCode.equals("")) || (strRiskCode.substring(0, 2).equals("05"))) {
					prpJFeeSchema.setDXFlag(rs.getString("Flag"));
					prpJFeeSchema.setCarGoodsType(rs.getString("carGoodsType"));
				}
				setArr(prpJFeeSchema);
			}
			rs.close();
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Paged form of the edit-type query: it picks one of four statements by risk code and edit
	 * type, reads only the requested page, and also fills PayRefFee.
	 */
	public void query(String iWherePart, String iEditType, int intPageNum, int intPageCount, String strRiskCode) throws Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		// For page 3 with 20 rows per page, intStartNum is 40 and intEndNum 60: the innermost
		// query sorts, the middle one keeps RowNum <= 60 and the outer one keeps LineNum > 40,
		// giving rows 41 through 60. Pages start at 1; page 0 gives an upper bound of 0 and no
		// rows.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		// A non-empty risk code not starting with "05" selects the statements that filter
		// prpjplanfee.riskcode to exactly that code, exclude codes starting with "05" and return a
		// blank licenseno; a null, empty or "05" code selects the statements that join prptitemcar
		// for real license numbers.
		if ((strRiskCode != null) && (!strRiskCode.equals("")) && (!strRiskCode.substring(0, 2).equals("05"))) {
			// Edit type "T" or "" reads proposals through prptmain and filters on the fourth
			// character of OthFlag; "E" reads endorsements through prpphead and returns validdate
			// under the startdate alias. Any other edit type leaves the statement empty.
			if ((iEditType.equals("T")) || (iEditType.equals(""))) {
				strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select prpjplanfee.CertiNo,prpjplanfee.certitype,prpjplanfee.serialno,' ' as licenseno,prpjplanfee.Margin,prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,prpjplanfee.appliname,prpjplanfee.handler1name,prpduser.username as operatorname,prpdcompany.comcname,prpjplanfee.comcode,prpjplanfee.startdate,prpjplanfee.enddate,prpjplanfee.payrefcode,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.currency1,prpjplanfee.payreffee "
					+ "From prpjplanfee, prptmain ," 
					+ "prpduser ,prpdcompany "
					+ "Where prpduser.usercode = prptmain.operatorcode and prpdcompany.comcode = prptmain.comcode and prptmain.comcode = prpjplanfee.comcode and prptmain.proposalno=prpjplanfee.certino "
					+ "and prpjplanfee.payrefreason = '1' and SUBSTR(prptmain.OthFlag,4,1) !='2' and prpjplanfee.Margin >'0' and prpjplanfee.UnderWriteFlag IN ('5','6','1') AND prpjplanfee.jfeeflag = '1'"
					+ "and prpjplanfee.riskcode ='" + strRiskCode+"'"+ " and substr(prpjplanfee.riskcode,1,2)!='05'"
					+ " and " 
					+ iWherePart
					+ " order by PrpJplanFee.PayRefReason"
					+ ") T Where RowNum<=" 
					+ intEndNum
					+ ") Where LineNum>"+ intStartNum;
			}
			
			if ((iEditType.equals("E"))) {
				strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select prpjplanfee.certino,prpjplanfee.certitype,prpjplanfee.serialno,' ' as licenseno,prpjplanfee.Margin,prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,prpjplanfee.payrefcode,prpjplanfee.appliname,prpjplanfee.handler1name,prpduser.username as operatorname,prpdcompany.comcname,prpjplanfee.comcode,prpjplanfee.validdate as startdate,prpjplanfee.enddate as enddate,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.currency1 ,prpjplanfee.payreffee "
					+ "From prpjplanfee, prpphead ,prpduser ,prpdcompany "
					+ "Where 1=1 and prpjplanfee.Certino = prpphead.EndorseNo and prpduser.usercode = "
					+ "prpphead.operatorcode and prpdcompany.comcode = "
					+ "prpphead.comcode and prpphead.comcode = prpjplanfee.comcode "
					+ "and prpjplanfee.payrefreason = '1' "
					+ "and prpjplanfee.Margin >'0' and prpjplanfee.UnderWriteFlag IN ('5','6','1') AND prpjplanfee.jfeeflag = '1' "
					+ "and prpjplanfee.riskcode ='" + strRiskCode+"'"+ " and substr(prpjplanfee.riskcode,1,2)!='05'"
					+ "and " + iWherePart
					+ " order by prpjplanfee.certino,PrpJplanFee.PayRefReason"
					+ ") T Where RowNum<=" + intEndNum
					+ ") Where LineNum>" + intStartNum;
			}
		} else {
			// The general branch admits UnderWriteFlag '5' and '6' only, not '1'; its proposal
			// statement sorts by license number and then proposal number, so rows sharing a
			// license number come out next to each other.
			if ((iEditType.equals("T")) || (iEditType.equals(""))) {
				strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select prpjplanfee.CertiNo,prpjplanfee.certitype,prpjplanfee.serialno,prptitemcar.licenseno,prpjplanfee.Margin,prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,prpjplanfee.appliname,prpjplanfee.handler1name,prpduser.username as operatorname,prpdcompany.comcname,prpjplanfee.comcode,prpjplanfee.startdate,prpjplanfee.enddate,prpjplanfee.payrefcode,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.currency1,prptitemcarext.Flag,prptitemcarext.carGoodsType "
					+ "From prpjplanfee, prptmain,prptitemcar ,prpduser ,prpdcompany ,prptitemcarext "
					+ "Where prptitemcar.proposalno=prpjplanfee.certino and prptmain.proposalno = "
					+ "prptitemcar.proposalno and prptmain.proposalno = prptitemcarext.proposalno "
					+ "and prpduser.usercode = prptmain.operatorcode "
					+ "and prpdcompany.comcode = prptmain.comcode "
					+ "and prptmain.comcode = prpjplanfee.comcode "
					+ "and prpjplanfee.payrefreason = '1' and SUBSTR(prptmain.OthFlag,4,1) !='2' and prpjplanfee.Margin >'0' and prpjplanfee.UnderWriteFlag IN ('5','6') AND prpjplanfee.jfeeflag = '1' "
					+ "and " + iWherePart
					+ " order by PrpTitemCar.LicenseNo,PrpTitemCar.ProposalNo,PrpJplanFee.PayRefReason"
					+ ") T Where RowNum<=" + intEndNum
					+ ") Where LineNum>" + intStartNum;
			}
			
			// The general endorsement statement has no car join and returns a blank license
			// literal, sorting by certificate number before PayRefReason.
			if ((iEditType.equals("E"))) {
				strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select prpjplanfee.certino,prpjplanfee.certitype,prpjplanfee.serialno,' ' as licenseno,prpjplanfee.Margin,prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,prpjplanfee.payrefcode,prpjplanfee.appliname,prpjplanfee.handler1name,prpduser.username as operatorname,prpdcompany.comcname,prpjplanfee.comcode,prpjplanfee.validdate as startdate,prpjplanfee.enddate as enddate,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.currency1 From prpjplanfee, prpphead ,prpduser ,prpdcompany "
					+ "Where 1=1 and prpjplanfee.Certino = prpphead.EndorseNo and prpduser.usercode = "
					+ "prpphead.operatorcode and prpdcompany.comcode = "
					+ "prpphead.comcode and prpphead.comcode = prpjplanfee.comcode "
					+ "and prpjplanfee.payrefreason = '1' "
					+ "and prpjplanfee.Margin >'0' and prpjplanfee.UnderWriteFlag IN ('5','6') AND prpjplanfee.jfeeflag = '1' "
					+ "and "
					+ iWherePart
					+ " order by prpjplanfee.certino,PrpJplanFee.PayRefReason"
					+ ") T Where RowNum<=" + intEndNum
					+ ") Where LineNum>" + intStartNum;
			}
		}
		// Prints the complete statement to standard output before running it.
		System.out.println("strSqlStatement====" + strSqlStatement);

		initArr();
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			PrpJFeeSchema prpJFeeSchema = null;
			ResultSet rs = dbpool.query(strSqlStatement);
			while (rs.next()) {
				prpJFeeSchema = new PrpJFeeSchema();
				prpJFeeSchema.setCertiNo(rs.getString("CertiNo"));
				prpJFeeSchema.setCertiType(rs.getString("CertiType"));
				prpJFeeSchema.setSerialNo(rs.getString("SerialNo"));
				prpJFeeSchema.setPayRefReason(rs.getString("PayRefReason"));
				prpJFeeSchema.setPlanFee(rs.getDouble("PlanFee") + "");
				prpJFeeSchema.setRiskCode(rs.getString("RiskCode"));
				prpJFeeSchema.setAgentName(rs.getString("AgentName"));
				prpJFeeSchema.setAppliName(rs.getString("AppliName"));
				prpJFeeSchema.setHandler1Name(rs.getString("Handler1Name"));
				prpJFeeSchema.setOperatorName(rs.getString("OperatorName"));
				prpJFeeSchema.setComCName(rs.getString("ComCName"));
				prpJFeeSchema.setComCode(rs.getString("ComCode"));
				prpJFeeSchema.setStartDate(rs.getDate("StartDate") + "");
				prpJFeeSchema.setEndDate(rs.getDate("EndDate") + "");
				// LicenseNo is read for every row here, because the statements without a car join
				// supply a blank literal in that column.
				prpJFeeSchema.setLicenseNo(rs.getString("LicenseNo"));
				prpJFeeSchema.setClassCode(rs.getString("ClassCode"));
				prpJFeeSchema.setHandler1Code(rs.getString("Handler1Code"));
				prpJFeeSchema.setPayPersonCode(rs.getString("payrefcode"));
				prpJFeeSchema.setCurrency1(rs.getString("Currency1"));
				prpJFeeSchema.setMargin(rs.getString("Margin"));
				prpJFeeSchema.setPayAmount(rs.getString("RealPayRefFee"));
				prpJFeeSchema.setPayRefFee(rs.getString("PayRefFee"));
				
				// Flag and carGoodsType exist only in the general proposal statement, so they are
				// read only for edit type "T" with a null, empty or "05" risk code; "E" and ""
				// skip them.
				if ("T".equals(iEditType) && 
					((strRiskCode == null) || (strRiskCode.equals("")) || (strRiskCode.substring(0, 2).equals("05")))) {
					prpJFeeSchema.setDXFlag(rs.getString("Flag"));
					prpJFeeSchema.setCarGoodsType(rs.getString("carGoodsType"));
				}
				setArr(prpJFeeSchema);
			}
			rs.close();
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Unpaged form of the edit-type query: the same choice of four statements without the RowNum
	 * window, except that the endorsement statements here take startdate from
	 * prpjplanfee.startdate instead of validdate.
	 */
	public void query(String iWherePart, String iEditType, String strRiskCode) throws Exception {
		String strSqlStatement = "";
    
		// As in the paged form, only a non-empty risk code outside "05" restricts the rows to that
		// exact riskcode.
		if ((strRiskCode != null) && (!strRiskCode.equals("")) && (!strRiskCode.substring(0, 2).equals("05"))) {	
			if ((iEditType.equals("T")) || (iEditType.equals(""))) {
				strSqlStatement = "Select prpjplanfee.CertiNo,prpjplanfee.certitype,prpjplanfee.serialno,' ' as licenseno,prpjplanfee.Margin,"
					+ "prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,"
					+ "prpjplanfee.appliname,prpjplanfee.handler1name,prpduser.username as operatorname,prpdcompany.comcname,"
					+ "prpjplanfee.comcode,prpjplanfee.startdate,prpjplanfee.enddate,prpjplanfee.payrefcode,prpjplanfee.classcode,"
					+ "prpjplanfee.handler1code,prpjplanfee.currency1,prpjplanfee.payreffee "
					+ "From prpjplanfee, prptmain ,prpduser ,prpdcompany "
					+ "Where prptmain.proposalno=prpjplanfee.certino and prpduser.usercode = "
					+ "prptmain.operatorcode and prpdcompany.comcode = "
					+ "prptmain.comcode and prptmain.comcode = prpjplanfee.comcode "
					+ "and prpjplanfee.payrefreason = '1' "
					+ "and SUBSTR(prptmain.OthFlag,4,1) !='2' and prpjplanfee.Margin >'0' and prpjplanfee.UnderWriteFlag IN ('5','6','1') AND prpjplanfee.jfeeflag = '1' "
					+ "and prpjplanfee.riskcode ='" + strRiskCode+"'"+ " and substr(prpjplanfee.riskcode,1,2)!='05'"
					+ " and " + iWherePart
					+ " order by PrpJplanFee.PayRefReason";
			}

			if ((iEditType.equals("E"))) {
				strSqlStatement = "Select prpjplanfee.certino,prpjplanfee.certitype,prpjplanfee.serialno,' ' as licenseno,prpjplanfee.Margin,"
					+ "prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,"
					+ "prpjplanfee.payrefcode,prpjplanfee.appliname,"
					+ "prpjplanfee.handler1name,prpduser.username as operatorname,prpdcompany.comcname,prpjplanfee.comcode,prpjplanfee.startdate,"
					+ "prpjplanfee.enddate as enddate,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.currency1,prpjplanfee.payreffee "
					+ " From prpjplanfee, prpphead ,prpduser ,prpdcompany "
					+ "Where 1=1 and prpjplanfee.Certino = prpphead.EndorseNo and prpduser.usercode = "
					+ "prpphead.operatorcode and prpdcompany.comcode = "
					+ "prpphead.comcode and prpphead.comcode = prpjplanfee.comcode "
					+ "and prpjplanfee.payrefreason = '1' "
					+ "and prpjplanfee.Margin >'0' and prpjplanfee.UnderWriteFlag IN ('5','6','1') AND "
					+ "prpjplanfee.jfeeflag = '1' and prpjplanfee.riskcode ='" + strRiskCode+"'"+ " and substr(prpjplanfee.riskcode,1,2)!='05'"
					+ "and " + iWherePart
					+ " order by prpjplanfee.certino,PrpJplanFee.PayRefReason";
			}
		} else {
			if ((iEditType.equals("T")) || (iEditType.equals(""))) {
				strSqlStatement = "Select prpjplanfee.CertiNo,prpjplanfee.certitype,prpjplanfee.serialno,prptitemcar.licenseno,prpjplanfee.Margin,"
					+ "prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,"
					+ "prpjplanfee.appliname,prpjplanfee.handler1name,prpduser.username as operatorname,prpdcompany.comcname,"
					+ "prpjplanfee.comcode,prpjplanfee.startdate,prpjplanfee.enddate,prpjplanfee.payrefcode,prpjplanfee.classcode,"
					+ "prpjplanfee.handler1code,prpjplanfee.currency1,prptitemcarext.Flag,prptitemcarext.carGoodsType "
					+ "From prpjplanfee, prptmain,prptitemcar ,prpduser ,prpdcompany ,prptitemcarext "
					+ "Where prptitemcar.proposalno=prpjplanfee.certino and prptmain.proposalno = "
					+ "prptitemcar.proposalno and prptmain.proposalno = prptitemcarext.proposalno and prpduser.usercode = prptmain.operatorcode "
					+ "and prpdcompany.comcode = prptmain.comcode "
					+ "and prptmain.comcode = prpjplanfee.comcode "
					+ "and prpjplanfee.payrefreason = '1' "
					+ "and SUBSTR(prptmain.OthFlag,4,1) !='2'  and prpjplanfee.Margin >'0' and prpjplanfee.UnderWriteFlag IN ('5','6') "
					+ "AND prpjplanfee.jfeeflag = '1'" + " and " + iWherePart
					+ " order by PrpTitemCar.LicenseNo,PrpTitemCar.ProposalNo,PrpJplanFee.PayRefReason";
			}

			if ((iEditType.equals("E"))) {
				strSqlStatement = "Select prpjplanfee.certino,prpjplanfee.certitype,prpjplanfee.serialno,' ' as licenseno,prpjplanfee.Margin,"
					+ "prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,"
					+ "prpjplanfee.payrefcode,prpjplanfee.appliname,prpjplanfee.handler1name,prpduser.username as operatorname,"
					+ "prpdcompany.comcname,prpjplanfee.comcode,prpjplanfee.startdate,prpjplanfee.enddate as enddate,prpjplanfee.classcode,"
					+ "prpjplanfee.handler1code,prpjplanfee.currency1 From prpjplanfee, prpphead ,prpduser ,prpdcompany "
					+ "Where 1=1 and prpjplanfee.Certino = prpphead.EndorseNo and prpduser.usercode = "
					+ "prpphead.operatorcode and prpdcompany.comcode = "
					+ "prpphead.comcode and prpphead.comcode = prpjplanfee.comcode "
					+ "and prpjplanfee.payrefreason = '1' "
					+ "and prpjplanfee.Margin >'0' and prpjplanfee.UnderWriteFlag IN ('5','6') AND "
					+ "prpjplanfee.jfeeflag = '1'" + " and " + iWherePart
					+ " order by prpjplanfee.certino,PrpJplanFee.PayRefReason";
			}
		}
		System.out.println("strSqlStatement====" + strSqlStatement);

		initArr();
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			PrpJFeeSchema prpJFeeSchema = null;
			ResultSet rs = dbpool.query(strSqlStatement);
			while (rs.next()) {
				prpJFeeSchema = new PrpJFeeSchema();
				prpJFeeSchema.setCertiNo(rs.getString("CertiNo"));
				prpJFeeSchema.setCertiType(rs.getString("CertiType"));
				prpJFeeSchema.setSerialNo(rs.getString("SerialNo"));
				prpJFeeSchema.setPayRefReason(rs.getString("PayRefReason"));
				prpJFeeSchema.setPlanFee(rs.getDouble("PlanFee") + "");
				prpJFeeSchema.setRiskCode(rs.getString("RiskCode"));
				prpJFeeSchema.setAgentName(rs.getString("AgentName"));
				prpJFeeSchema.setAppliName(rs.getString("AppliName"));
				prpJFeeSchema.setHandler1Name(rs.getString("Handler1Name"));
				prpJFeeSchema.setOperatorName(rs.getString("OperatorName"));
				prpJFeeSchema.setComCName(rs.getString("ComCName"));
				prpJFeeSchema.setComCode(rs.getString("ComCode"));
				prpJFeeSchema.setStartDate(rs.getDate("StartDate") + "");
				prpJFeeSchema.setEndDate(rs.getDate("EndDate") + "");
				// License numbers are copied only for "05" risk codes here, while the paged form
				// copies the column for every row.
				if ((strRiskCode != null) && (!strRiskCode.equals(""))) {
					if (strRiskCode.substring(0, 2).equals("05")) {
						prpJFeeSchema.setLicenseNo(rs.getString("LicenseNo"));
					}
				}
				prpJFeeSchema.setClassCode(rs.getString("ClassCode"));
				prpJFeeSchema.setHandler1Code(rs.getString("Handler1Code"));
				prpJFeeSchema.setPayPersonCode(rs.getString("payrefcode"));
				prpJFeeSchema.setCurrency1(rs.getString("Currency1"));
				prpJFeeSchema.setMargin(rs.getString("Margin"));
				prpJFeeSchema.setPayAmount(rs.getString("RealPayRefFee"));
				prpJFeeSchema.setPayRefFee(rs.getString("PayRefFee"));
				// Guarded the same way as the paged form, matching the one statement that selects
				// Flag and carGoodsType.
				if ("T".equals(iEditType) && 
						((strRiskCode == null) || (strRiskCode.equals("")) || (strRiskCode.substring(0, 2).equals("05")))) {
					prpJFeeSchema.setDXFlag(rs.getString("Flag"));
					prpJFeeSchema.setCarGoodsType(rs.getString("carGoodsType"));
				}
				setArr(prpJFeeSchema);
			}
			rs.close();
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Opens a pool from the DDCCDATASOURCE property, delegates the sum to the pool-taking overload
	 * and closes the pool on every exit; open runs before the try, so a failed open throws with no
	 * pool to close.
	 */
	public String getPlanFee(Object object, String strUserCode)
			throws Exception {
		String strPlanfee = "";
		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			strPlanfee = getPlanFee(dbpool, object, strUserCode);
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return strPlanfee;
	}

	/**
	 * Sums PLANFEE minus RealPayRefFee over the plan rows named by the given collection and
	 * returns the SUM as text. It accepts a BLPrpCardSub or a BLPrpJplanFee and throws for any
	 * other argument, including null, which fails both instanceof tests.
	 */
	public String getPlanFee(DbPool dbpool, Object object, String strUserCode) throws Exception {
		String strPlanfee = "";
		String strSQL = "SELECT SUM(PLANFEE-RealPayRefFee) FROM PRPJPLANFEE WHERE ";
		String CertiType = "";
		if (object instanceof BLPrpCardSub) {
			BLPrpCardSub blPrpCardSub = (BLPrpCardSub) object;
			PrpCardSubSchema prpCardSubSchema = null;
			// With an empty collection no key group is written, so WHERE is followed directly by
			// the underwrite filter.
			for (int i = 0; i < blPrpCardSub.getSize(); i++) {
				prpCardSubSchema = blPrpCardSub.getArr(i);
				// Card rows of type "T" are looked up under the plan table's "P", the same mapping
				// jfPayFeeEnrol uses; every other card type maps to "E".
				if (prpCardSubSchema.getCertiType().equals("T")) {
					CertiType = "P";
				} else {
					CertiType = "E";
				}
				// Each row adds one parenthesised key of certino, certitype, payrefreason and
				// serialno; two rows give "(key1) OR (key2)", because the OR is added after every
				// row but the last.
				strSQL = strSQL
						+ "(CERTINO = '"
						+ prpCardSubSchema.getCertiNo()
						+ "' And CERTITYPE = '"
						+ CertiType
						+ "' And PAYREFREASON = '"
						+ prpCardSubSchema.getPayRefReason()
						+ "' And SERIALNO = '"
						+ prpCardSubSchema.getSerialNo() + "')";
				if (i < blPrpCardSub.getSize() - 1) {
					strSQL = strSQL + " OR ";
				}
			}
		} else if (object instanceof BLPrpJplanFee) {
			BLPrpJplanFee blPrpJplanFee = (BLPrpJplanFee) object;
			PrpJplanFeeSchema prpJplanFeeSchema = null;
			for (int i = 0; i < blPrpJplanFee.getSize(); i++) {
				// Plan rows already carry the plan table's certificate type, so it is used as
				// stored, without the "T" to "P" mapping.
				prpJplanFeeSchema = blPrpJplanFee.getArr(i);
				strSQL = strSQL
						+ "(CERTINO = '"
						+ prpJplanFeeSchema.getCertiNo()
						+ "' And CERTITYPE = '"
						+ prpJplanFeeSchema.getCertiType()
						+ "' And PAYREFREASON = '"
						+ prpJplanFeeSchema.getPayRefReason()
						+ "' And SERIALNO = '"
						+ prpJplanFeeSchema.getSerialNo()
						+ "')";
				if (i < blPrpJplanFee.getSize() - 1) {
					strSQL = strSQL + " OR ";
				}
			}
		} else {
			// Any other argument type is rejected before a statement is built or run.
			throw new Exception("错误的类型");
		}
		// Appended directly after the last key group with no leading space, which still parses
		// because that group ends in a closing parenthesis.
		String strWhere = "AND (UnderWriteFlag = '5' OR (UnderWriteFlag = '6'))";
		strSQL = strSQL + strWhere;
		System.out.println(strSQL);
		ResultSet rs = dbpool.query(strSQL);
		// An aggregate query returns one row even when nothing matches, and SUM is then NULL, so
		// getString returns null. With plan fees 1000 and 500 and paid amounts 400 and 0 the
		// result is the text of 1100.
		if (rs.next()) {
			strPlanfee = rs.getString(1);
			rs.close();
		}
		return strPlanfee;
	}

	/**
	 * Opens its own DDCCDATASOURCE pool for the check and closes it on every exit; open runs
	 * before the try.
	 */
	public boolean checkCard(BLPrpCardSub blPrpCardSub) throws Exception {
		DbPool dbpool = new DbPool();
		boolean result = true;

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			result = checkCard(dbpool, blPrpCardSub);
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return result;
	}

	/**
	 * Returns true without querying for a null or empty collection; otherwise it builds one
	 * predicate per row and asks blPrpCardSub.getCount how many records match, returning true only
	 * when that count is above zero.
	 */
	public boolean checkCard(DbPool dbpool, BLPrpCardSub blPrpCardSub) throws Exception {
		if(blPrpCardSub == null)
		{
			return true;
		}
		
		if(blPrpCardSub.getSize() == 0)
		{
			return true;
		}
		
		boolean result = true;
		int intCount = 0;
		String strWhere = "";

		PrpCardSubSchema prpCardSubSchema = null;
		for (int i = 0; i < blPrpCardSub.getSize(); i++) {
			prpCardSubSchema = blPrpCardSub.getArr(i);
			// Every OR branch repeats CARDSTATE = '00', so each key is tested together with that
			// state; two rows give "CARDSTATE = '00' AND (key1) OR  CARDSTATE = '00' AND (key2)".
			// Unlike getPlanFee, the card type goes in without any mapping.
			strWhere = strWhere + " CARDSTATE = '00' AND (CERTINO = '"
					+ prpCardSubSchema.getCertiNo()
					+ "' And CERTITYPE = '"
					+ prpCardSubSchema.getCertiType()
					+ "' And PAYREFREASON = '"
					+ prpCardSubSchema.getPayRefReason()
					+ "' And SERIALNO = '"
					+ prpCardSubSchema.getSerialNo()
					+ "')";
			if (i < blPrpCardSub.getSize() - 1) {
				strWhere = strWhere + " OR ";
			}
		}
		intCount = blPrpCardSub.getCount(strWhere);
		if (intCount > 0) {
			result = true;
		} else {
			result = false;
		}
		return result;
	}

	/**
	 * Loads bank accounts for a center code from the database named by PAYMENTDATASOURCE, filling
	 * only BankCode, AccountCode and AccountName of each row; the other schema fields keep their
	 * defaults.
	 */
	public void queryCenterCode(String strCenterCode) throws Exception {
		String strSqlStatement = "";
		// Rows are limited to validstatus '1' and savetype '01'; the account name is the bank name
		// and account name joined by '-', so bank "A" and account "B" give "A-B".
		strSqlStatement = "Select accbankaccount.bankcode,accbankaccount.accountcode, accbankcode.bankname || '-' || accbankaccount.accountname as accountname "
							+ "From accbankaccount, accbankcode "
							+ "Where accbankaccount.bankcode = accbankcode.bankcode "
							+ "and validstatus = '1' and savetype = '01'  and CenterCode = '" + strCenterCode +"'";
		System.out.println("strSqlStatement====" + strSqlStatement);

		initArr();
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("PAYMENTDATASOURCE"));
			PrpJFeeSchema prpJFeeSchema = null;
			ResultSet rs = dbpool.query(strSqlStatement);
			while (rs.next()) {
				prpJFeeSchema = new PrpJFeeSchema();
				prpJFeeSchema.setBankCode(rs.getString("BankCode"));
				prpJFeeSchema.setAccountCode(rs.getString("AccountCode"));
				prpJFeeSchema.setAccountName(rs.getString("AccountName"));
				setArr(prpJFeeSchema);
			}
			rs.close();
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Works like the unpaged edit-type query but joins PrpJPayInfo for its payreffee, has no
	 * Margin or UnderWriteFlag filter, and adds edit type "P" for issued policies read through
	 * prpcmain.
	 */
	public void queryBiz(String iWherePart, String iEditType, String strRiskCode) throws Exception {
		String strSqlStatement = "";
		if ((strRiskCode != null) && (!strRiskCode.equals("")) && (!strRiskCode.substring(0, 2).equals("05"))) {
			if ((iEditType.equals("T")) || (iEditType.equals(""))) {
				// Proposal and endorsement rows are matched to PrpJPayInfo on the certificate
				// number, so a plan row without a PrpJPayInfo row is left out.
				strSqlStatement = "Select prpjplanfee.certino,prpjplanfee.certitype,prpjplanfee.serialno,' ' as licenseno,PrpJPayInfo.payreffee,prpjplanfee.Margin,prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,prpjplanfee.appliname,prpjplanfee.handler1name,prpjplanfee.payrefcode,prpduser.username as operatorname,prpdcompany.comcname,prpjplanfee.comcode,prpjplanfee.startdate,prpjplanfee.enddate,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.currency1 From prpjplanfee, prptmain ,prpduser ,prpdcompany,PrpJPayInfo "
	
						+ "Where prptmain.proposalno=prpjplanfee.certino and prpduser.usercode = "
						+ "prptmain.operatorcode and prpdcompany.comcode = "
						+ "prptmain.comcode and prptmain.comcode = prpjplanfee.comcode "
						+ "and prpjplanfee.payrefreason = '1' "
						+ " and prpjplanfee.jfeeflag = '1' and prptmain.proposalno = PrpJPayInfo.certino" 
						+ " and " + iWherePart + " order by PrpJplanFee.PayRefReason";
			}
			if (iEditType.equals("E")) {
				strSqlStatement = "Select prpjplanfee.certino,prpjplanfee.certitype,prpjplanfee.serialno,' ' as licenseno,PrpJPayInfo.payreffee,prpjplanfee.Margin,prpjplanfee.RealPayRefFee,"
						+ "prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,"
						+ "prpjplanfee.appliname,prpjplanfee.handler1name,prpjplanfee.payrefcode,prpduser.username as operatorname,prpdcompany.comcname,"
						+ "prpjplanfee.comcode,prpjplanfee.startdate,"
						+ "prpjplanfee.enddate as enddate,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.currency1 "
						+ "From prpjplanfee, prpphead ,prpduser ,prpdcompany,PrpJPayInfo "
						+ "Where 1=1 and prpjplanfee.Certino = prpphead.EndorseNo and prpduser.usercode = "
						+ "prpphead.operatorcode and prpdcompany.comcode = "
						+ "prpphead.comcode and prpphead.comcode = prpjplanfee.comcode " + "and prpjplanfee.payrefreason = '1' "
						+ " and prpjplanfee.jfeeflag = '1' and prpphead.EndorseNo = PrpJPayInfo.certino and " + iWherePart + 
						" order by prpjplanfee.certino,PrpJplanFee.PayRefReason";
			}
			// Edit type "P" joins prpcmain on policyno instead of a proposal or endorsement table
			// and does not join PrpJPayInfo.
			if (iEditType.equals("P")) {
				strSqlStatement = "Select prpjplanfee.certino,prpjplanfee.certitype,prpjplanfee.serialno,prpjplanfee.Margin,prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,prpjplanfee.appliname,prpjplanfee.handler1name,prpjplanfee.payrefcode,prpduser.username as operatorname,prpdcompany.comcname,prpjplanfee.comcode,prpjplanfee.startdate,prpjplanfee.enddate,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.currency1 From prpjplanfee, prpcmain,prpduser ,prpdcompany "
					+ "Where prpcmain.policyno=prpjplanfee.certino and prpduser.usercode = "
					+ "prpcmain.operatorcode and prpdcompany.comcode = "
					+ "prpcmain.comcode and prpcmain.comcode = prpjplanfee.comcode "
					+ "and prpjplanfee.payrefreason = '1' "
					+ " and prpjplanfee.jfeeflag = '1' and " + iWherePart 
					+ " order by PrpJplanFee.PayRefReason";
			}
		} else {
			if ((iEditType.equals("T")) || (iEditType.equals(""))) {
				strSqlStatement = "Select prpjplanfee.certino,prpjplanfee.certitype,prpjplanfee.serialno,prptitemcar.licenseno,PrpJPayInfo.payreffee,prpjplanfee.Margin,prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,prpjplanfee.appliname,prpjplanfee.handler1name,prpjplanfee.payrefcode,prpduser.username as operatorname,prpdcompany.comcname,prpjplanfee.comcode,prpjplanfee.startdate,prpjplanfee.enddate,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.currency1 From prpjplanfee, prptmain,prptitemcar ,prpduser ,prpdcompany,PrpJPayInfo "
					+ "Where prptitemcar.proposalno=prpjplanfee.certino and prptmain.proposalno = "
					+ "prptitemcar.proposalno and prpduser.usercode = prptmain.operatorcode "
					+ "and prpdcompany.comcode = prptmain.comcode "
					+ "and prptmain.comcode = prpjplanfee.comcode "
					+ "and prpjplanfee.payrefreason = '1' "
					+ " and prpjplanfee.jfeeflag = '1' and prptmain.proposalno = PrpJPayInfo.certino and " + iWherePart
					+ " order by PrpTitemCar.LicenseNo,PrpTitemCar.ProposalNo,PrpJplanFee.PayRefReason";
			}
			if (iEditType.equals("E")) {
				strSqlStatement = "Select prpjplanfee.certino,prpjplanfee.certitype,prpjplanfee.serialno,' ' as licenseno,PrpJPayInfo.payreffee,prpjplanfee.Margin,prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,prpjplanfee.appliname,"
						+ "prpjplanfee.handler1name,prpjplanfee.payrefcode,prpduser.username as operatorname,prpdcompany.comcname,"
						+ "prpjplanfee.comcode,prpjplanfee.startdate,"
						+ "prpjplanfee.enddate as enddate,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.currency1 From prpjplanfee, prpphead ,prpduser ,prpdcompany,PrpJPayInfo "
						+ "Where 1=1 and prpjplanfee.Certino = prpphead.EndorseNo and prpduser.usercode = "
						+ "prpphead.operatorcode and prpdcompany.comcode = "
						+ "prpphead.comcode and prpphead.comcode = prpjplanfee.comcode "
						+ "and prpjplanfee.payrefreason = '1' "
						+ " and prpjplanfee.jfeeflag = '1' and prpphead.EndorseNo = PrpJPayInfo.certino and " + iWherePart 
						+ " order by prpjplanfee.certino,PrpJplanFee.PayRefReason";
			}
			// The general "P" statement takes license numbers from prpcitemcar and sorts by
			// license number, policy number and PayRefReason.
			if (iEditType.equals("P")) {
				strSqlStatement = "Select prpjplanfee.certino,prpjplanfee.certitype,prpjplanfee.serialno,prpcitemcar.licenseno,prpjplanfee.Margin,prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,prpjplanfee.appliname,prpjplanfee.handler1name,prpjplanfee.payrefcode,prpduser.username as operatorname,prpdcompany.comcname,prpjplanfee.comcode,prpjplanfee.startdate,prpjplanfee.enddate,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.currency1 From prpjplanfee, prpcmain,prpcitemcar ,prpduser ,prpdcompany "
					+ "Where prpcitemcar.policyno=prpjplanfee.certino and prpcmain.policyno = "
					+ "prpcitemcar.policyno and prpduser.usercode = prpcmain.operatorcode "
					+ "and prpdcompany.comcode = prpcmain.comcode "
					+ "and prpcmain.comcode = prpjplanfee.comcode "
					+ "and prpjplanfee.payrefreason = '1' "
					+ " and prpjplanfee.jfeeflag = '1' and " + iWherePart
					+ " order by PrpCitemCar.LicenseNo,PrpCitemCar.PolicyNo,PrpJplanFee.PayRefReason";
			}
		}
		System.out.println("strSqlStatement====" + strSqlStatement);
		initArr();
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			PrpJFeeSchema prpJFeeSchema = null;
			ResultSet rs = dbpool.query(strSqlStatement);
			while (rs.next()) {
				prpJFeeSchema = new PrpJFeeSchema();
				prpJFeeSchema.setCertiNo(rs.getString("CertiNo"));
				prpJFeeSchema.setCertiType(rs.getString("CertiType"));
				prpJFeeSchema.setSerialNo(rs.getString("SerialNo"));
				prpJFeeSchema.setPayRefReason(rs.getString("PayRefReason"));
				prpJFeeSchema.setPlanFee(rs.getDouble("PlanFee") + "");
				// BPlanFee comes from PrpJPayInfo.payreffee; getDouble stores a NULL there as
				// "0.0".
				prpJFeeSchema.setBPlanFee(rs.getDouble("payreffee") + "");
				prpJFeeSchema.setRiskCode(rs.getString("RiskCode"));
				prpJFeeSchema.setAgentName(rs.getString("AgentName"));
				prpJFeeSchema.setAppliName(rs.getString("AppliName"));
				prpJFeeSchema.setHandler1Name(rs.getString("Handler1Name"));
				prpJFeeSchema.setPayPersonCode(rs.getString("payrefcode"));
				prpJFeeSchema.setOperatorName(rs.getString("OperatorName"));
				prpJFeeSchema.setComCName(rs.getString("ComCName"));
				prpJFeeSchema.setComCode(rs.getString("ComCode"));
				prpJFeeSchema.setStartDate(rs.getDate("StartDate") + "");
				prpJFeeSchema.setEndDate(rs.getDate("EndDate") + "");
				// As in the other loaders, the license number is copied only for "05" risk codes,
				// so the blank literal selected by the other statements is never read.
				if ((strRiskCode != null) && (!strRiskCode.equals(""))) {
					if (strRiskCode.substring(0, 2).equals("05")) {
						prpJFeeSchema.setLicenseNo(rs.getString("LicenseNo"));
					}
				}
				
				prpJFeeSchema.setClassCode(rs.getString("ClassCode"));
				prpJFeeSchema.setHandler1Code(rs.getString("Handler1Code"));
				prpJFeeSchema.setCurrency1(rs.getString("Currency1"));
				prpJFeeSchema.setMargin(rs.getString("Margin"));
				prpJFeeSchema.setPayAmount(rs.getString("RealPayRefFee"));
				
				setArr(prpJFeeSchema);
			}
			rs.close();
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Rolls a proposal ("T") or endorsement back out of underwriting inside the caller's pool: it
	 * resets UnderWriteFlag to "0" and deletes the document's PrpJplanFee, PrpJFtime, commission
	 * detail and commission rows. It neither begins nor commits a transaction, so the caller
	 * decides whether the changes are kept.
	 */
	public void backAll(DbPool dbpool, String iCertiNo, String iCertiType)
			throws Exception {
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		BLPrpTmain blPrpTmain = new BLPrpTmain();

		DBPrpJplanFee dbPrpJplanFee = new DBPrpJplanFee();
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
		DBPrpCommission dbPrpCommission = new DBPrpCommission();
		DBPrpCommissionDetail dbPrpCommissionDetail = new DBPrpCommissionDetail();

		DBPrpJFTime dbPrpJFTime = new DBPrpJFTime();
		BLReinsPrpallInterfAction reinsPrpall = new BLReinsPrpallInterfAction();

		// trim accepts padded type codes such as "T "; every type other than "T" is handled as an
		// endorsement.
		if (iCertiType.trim().equals("T")) {
			String iWherePart = "proposalno = '" + iCertiNo + "'";
			blPrpTmainSub.query(iWherePart);

			// A proposal whose first PrpTmainSub row has flag "111" first gets its main policy
			// number rolled back, with the same flag reset and deletions, before the proposal
			// itself.
			if (blPrpTmainSub.getSize() > 0) {
				if ("111".trim().equals(blPrpTmainSub.getArr(0).getFlag())) {
					blPrpTmain.getData(dbpool, blPrpTmainSub.getArr(0).getMainPolicyNo());
					blPrpTmain.getArr(0).setUnderWriteFlag("0");
					dbPrpTmain.setSchema(blPrpTmain.getArr(0));
					dbPrpTmain.update(dbpool);

					String strSQL = " Delete From PrpJplanFee Where CertiNo = '" + blPrpTmainSub.getArr(0).getMainPolicyNo() + "'";
					String strSQLTime = " Delete From PrpJFtime Where Businessno = '" + blPrpTmainSub.getArr(0).getMainPolicyNo() + "'";
					dbpool.delete(strSQL);
					dbpool.delete(strSQLTime);

					dbPrpCommissionDetail.delete(dbpool, blPrpTmainSub.getArr(0).getMainPolicyNo());
					dbPrpCommission.delete(dbpool, blPrpTmainSub.getArr(0).getMainPolicyNo());
				}
			} 

			// getData must find the proposal, since getArr(0) is read at once; the loaded schema
			// is changed and written back through DBPrpTmain.update.
			blPrpTmain.getData(dbpool, iCertiNo);
			blPrpTmain.getArr(0).setUnderWriteFlag("0");
			dbPrpTmain.setSchema(blPrpTmain.getArr(0));
			dbPrpTmain.update(dbpool);
		} else {
			// Endorsements follow the same load, change and write-back pattern through PrpPhead.
			blPrpPhead.getData(dbpool, iCertiNo);
			blPrpPhead.getArr(0).setUnderWriteFlag("0");
			dbPrpPhead.setSchema(blPrpPhead.getArr(0));
			dbPrpPhead.update(dbpool);
		}

		// These deletions run for both document types and are keyed by the certificate number
		// alone; PrpJFtime rows are matched on Businessno.
		String strSQL = " Delete From PrpJplanFee Where CertiNo = '" + iCertiNo + "'";
		String strSQLTime = " Delete From PrpJFtime Where Businessno = '"+ iCertiNo + "'";
		dbpool.delete(strSQL);
		dbpool.delete(strSQLTime);

		dbPrpCommissionDetail.delete(dbpool, iCertiNo);
		dbPrpCommission.delete(dbpool, iCertiNo);
	}

	/**
	 * Variant that also removes reinsurance danger-unit data through BLReinsPrpallInterfAction
	 * using dbManager, and skips the main-policy check made by the three-argument form.
	 */
	public void backAll(DbPool dbpool, String iCertiNo, String iCertiType, DBManager dbManager) throws Exception {

		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		BLPrpTmain blPrpTmain = new BLPrpTmain();

		DBPrpJplanFee dbPrpJplanFee = new DBPrpJplanFee();
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
		DBPrpCommission dbPrpCommission = new DBPrpCommission();
		DBPrpCommissionDetail dbPrpCommissionDetail = new DBPrpCommissionDetail();

		DBPrpJFTime dbPrpJFTime = new DBPrpJFTime();
		BLReinsPrpallInterfAction reinsPrpall = new BLReinsPrpallInterfAction();

		if (iCertiType.trim().equals("T")) {

			blPrpTmain.getData(dbpool, iCertiNo);
			blPrpTmain.getArr(0).setUnderWriteFlag("0");
			dbPrpTmain.setSchema(blPrpTmain.getArr(0));
			dbPrpTmain.update(dbpool);
			String strSQLPrpTmain = " Update PrpTmain Set UnderWriteFlag = 0 Where proposalno = '"
					+ blPrpTmain.getArr(0).getProposalNo() + "'";
			String strSQL = " Delete From PrpJplanFee Where CertiNo = '" + iCertiNo + "'";
			String strSQLTime = " Delete From PrpJFtime Where Businessno = '"+ iCertiNo + "'";
			dbpool.delete(strSQL);
			dbpool.delete(strSQLTime);
			dbpool.update(strSQLPrpTmain);

			// 危险单位数据处理
			reinsPrpall.deleteDangerUnit(iCertiNo, iCertiType, dbManager);

			dbPrpCommissionDetail.delete(dbpool, iCertiNo);
			dbPrpCommission.delete(dbpool, iCertiNo);

		} else {
			// Endorsements are reset through the loaded PrpPhead schema and then through the
			// explicit UPDATE on the endorsement number.
			blPrpPhead.getData(dbpool, iCertiNo);
			blPrpPhead.getArr(0).setUnderWriteFlag("0");
			dbPrpPhead.setSchema(blPrpPhead.getArr(0));
			dbPrpPhead.update(dbpool);
			String strSQLPrpTmain = " Update PrpPhead Set UnderWriteFlag = 0 Where endorseno = '"
					+ blPrpPhead.getArr(0).getEndorseNo() + "'";
			String strSQL = " Delete From PrpJplanFee Where CertiNo = '" + iCertiNo + "'";
			String strSQLTime = " Delete From PrpJFtime Where Businessno = '"+ iCertiNo + "'";
			dbpool.delete(strSQL);
			dbpool.delete(strSQLTime);
			dbpool.update(strSQLPrpTmain);
			reinsPrpall.deleteDangerUnit(iCertiNo, iCertiType, dbManager);
			dbPrpCommissionDetail.delete(dbpool, iCertiNo);
			dbPrpCommission.delete(dbpool, iCertiNo);
		}

	}

	/**
	 * Runs the three-argument rollback in one transaction on a DDCCDATASOURCE pool. On failure the
	 * transaction is rolled back and the exception is not rethrown, so the caller gets a normal
	 * return either way.
	 */
	public void backAll(String iCertiNo, String iCertiType) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			backAll(dbpool, iCertiNo, iCertiType);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Opens a DBManager on undwrtDataSource and binds the DbPool to it with setDBManager, so both
	 * objects handed to the four-argument form refer to one manager and one transaction. A failure
	 * is rolled back and its stack trace printed, without rethrowing.
	 */
	public void backAll(String iCertiNo, String iCertiType, String flag)
			throws Exception {
		DBManager dbManager = new DBManager();
		DbPool dbpool = new DbPool();
		try {
			dbManager.open("undwrtDataSource");
			dbManager.beginTransaction();
			dbpool.setDBManager(dbManager);
			backAll(dbpool, iCertiNo, iCertiType, dbManager);
			dbManager.commitTransaction();

		} catch (Exception e) {
			dbManager.rollbackTransaction();
			e.printStackTrace();
		} finally {
			dbManager.close();
		}
	}
	
	
	// 险种0507的投保单：有权限时向平台发送校验报文并解析返回
	public void echoCICheckJF(String businessNo, String businessType, String riskCode) throws UserException, Exception
	{
		// Each of the three arguments must be non-null and non-empty; otherwise a UserException
		// with codes -98 and -1149 reports the missing field.
		if (businessNo==null || businessNo.equals(""))
			throw new UserException(-98, -1149, "BLPrpJFee.echoCICheckJF()", 
									"业务单号不能为空！"); 
		if (businessType==null || businessType.equals(""))
			throw new UserException(-98, -1149, "BLPrpJFee.echoCICheckJF()", 
									"业务类型不能为空！");
		if (riskCode==null || riskCode.equals(""))
			throw new UserException(-98, -1149, "BLPrpJFee.echoCICheckJF()", 
									"险种不能为空！");
		
		String context = "";
		String response = "";
		
		String iRiskCode = "";
		String iComCode = "";
		
		BLProposal blProposal = new BLProposal();
		DummyPolicyValid11Encoder dummyPolicyValid11Encoder = new DummyPolicyValid11Encoder();
		DummyPolicyValid11Decoder dummyPolicyValid11Decoder = new DummyPolicyValid11Decoder();
		
		try			
		{		 			
			// Only proposals ("T") with risk code "0507" go further; every other combination
			// returns without loading data or sending anything.
			if (businessType.equals("T") )
			{ 
				if (riskCode.equals("0507")) {
					blProposal.getData(businessNo);
					boolean utiPowerFlag = true;
					iRiskCode = blProposal.getBLPrpTmain().getArr(0).getRiskCode();
					iComCode = blProposal.getBLPrpTmain().getArr(0).getComCode();
					UtiPower utiPower = new UtiPower();
					// checkCIInsure decides from the risk and company codes stored on the loaded
					// proposal, not from the arguments.
					utiPowerFlag = utiPower.checkCIInsure(iRiskCode, iComCode);
					if (utiPowerFlag) {
			            // The stored risk code is tested again because it can differ from the
			            // riskCode argument checked above.
			            if(iRiskCode.equals("0507")){
							context = dummyPolicyValid11Encoder.encode(blProposal);
							// A null encoding skips the request; otherwise the request goes out
							// under the proposal's company code and the response is decoded into
							// the same BLProposal.
							if (context != null) {
								response = EbaoProxy.getInstance().request(context, iComCode);
								dummyPolicyValid11Decoder.decode(null, blProposal, response);
							}
				        }
					}
				}
			}
		} 
		catch (Exception e) 
		{
			throw e;
		}
		return;
	}
	
	
	/**
	 * Unpaged loader over proposal and endorsement statements like query's, but with no Margin
	 * condition, UnderWriteFlag limited to '5' and '6', no riskcode equality filter for a non-"05"
	 * code, and no PayRefFee, Flag or carGoodsType columns.
	 */
	public void queryEnd(String iWherePart, String iEditType, String strRiskCode) throws Exception {
		String strSqlStatement = "";
		if ((strRiskCode != null) && (!strRiskCode.equals("")) && (!strRiskCode.substring(0, 2).equals("05"))){
			if ((iEditType.equals("T")) || (iEditType.equals(""))) {
				strSqlStatement = "Select prpjplanfee.CertiNo,prpjplanfee.certitype,prpjplanfee.serialno,prpjplanfee.Margin,"
						+ "prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,"
						+ "prpjplanfee.appliname,prpjplanfee.handler1name,prpduser.username as operatorname,prpdcompany.comcname,"
						+ "prpjplanfee.comcode,prpjplanfee.startdate,prpjplanfee.enddate,prpjplanfee.payrefcode,prpjplanfee.classcode,"
						+ "prpjplanfee.handler1code,prpjplanfee.currency1 "
						+ "From prpjplanfee, prptmain ,prpduser ,prpdcompany "
						+ "Where prptmain.proposalno=prpjplanfee.certino and prpduser.usercode = "
						+ "prptmain.operatorcode and prpdcompany.comcode = "
						+ "prptmain.comcode and prptmain.comcode = prpjplanfee.comcode "
						+ "and prpjplanfee.payrefreason = '1' "
						+ "and SUBSTR(prptmain.OthFlag,4,1) !='2' "
						+ "and prpjplanfee.UnderWriteFlag IN ('5','6') "
						+ "AND prpjplanfee.jfeeflag = '1' and " + iWherePart
						+ " order by PrpJplanFee.PayRefReason";
			}
			if ((iEditType.equals("E"))) {
				strSqlStatement = "Select prpjplanfee.certino,prpjplanfee.certitype,prpjplanfee.serialno,' ' as licenseno,prpjplanfee.Margin,"
						+ "prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,"
						+ "prpjplanfee.payrefcode,prpjplanfee.appliname,"
						+ "prpjplanfee.handler1name,prpduser.username as operatorname,prpdcompany.comcname,prpjplanfee.comcode,prpjplanfee.startdate,"
						+ "prpjplanfee.enddate as enddate,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.currency1 "
						+ " From prpjplanfee, prpphead ,prpduser ,prpdcompany "
						+ "Where 1=1 and prpjplanfee.Certino = prpphead.EndorseNo and prpduser.usercode = "
						+ "prpphead.operatorcode and prpdcompany.comcode = "
						+ "prpphead.comcode and prpphead.comcode = prpjplanfee.comcode "
						+ "and prpjplanfee.payrefreason = '1' "
						+ "and prpjplanfee.UnderWriteFlag IN ('5','6') AND "
						+ "prpjplanfee.jfeeflag = '1' and " + iWherePart
						+ " order by prpjplanfee.certino,PrpJplanFee.PayRefReason";
			}
		} else {
			if ((iEditType.equals("T")) || (iEditType.equals(""))) {
				// The general proposal statement joins prptitemcar for license numbers but, unlike
				// query, not prptitemcarext, and carries no OthFlag condition.
				strSqlStatement = "Select prpjplanfee.CertiNo,prpjplanfee.certitype,prpjplanfee.serialno,prptitemcar.licenseno,prpjplanfee.Margin,"
						+ "prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,"
						+ "prpjplanfee.appliname,prpjplanfee.handler1name,prpduser.username as operatorname,prpdcompany.comcname,"
						+ "prpjplanfee.comcode,prpjplanfee.startdate,prpjplanfee.enddate,prpjplanfee.classcode,prpjplanfee.handler1code,"
						+ "prpjplanfee.currency1 "
						+ "From prpjplanfee, prptmain,prptitemcar ,prpduser ,prpdcompany "
						+ "Where prptitemcar.proposalno=prpjplanfee.certino and prptmain.proposalno = "
						+ "prptitemcar.proposalno and prpduser.usercode = prptmain.operatorcode and "
						+ "prpdcompany.comcode = prptmain.comcode and prptmain.comcode = prpjplanfee.comcode "
						+ "and prpjplanfee.payrefreason = '1' " + "and prpjplanfee.UnderWriteFlag IN ('5','6') " + "AND prpjplanfee.jfeeflag = '1' and " 
						+ iWherePart + " order by PrpTitemCar.LicenseNo,PrpTitemCar.ProposalNo,PrpJplanFee.PayRefReason";
			}
			if ((iEditType.equals("E"))) {
				strSqlStatement = "Select prpjplanfee.certino,prpjplanfee.certitype,prpjplanfee.serialno,' ' as licenseno,prpjplanfee.Margin,"
					+ "prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,"
					+ "prpjplanfee.appliname,prpjplanfee.handler1name,prpduser.username as operatorname,prpdcompany.comcname,prpjplanfee.comcode,prpjplanfee.startdate,"
					+ "prpjplanfee.enddate as enddate,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.currency1 From prpjplanfee, prpphead ,prpduser ,prpdcompany "
					+ "Where 1=1 and prpjplanfee.Certino = prpphead.EndorseNo and prpduser.usercode = "
					+ "prpphead.operatorcode and prpdcompany.comcode = "
					+ "prpphead.comcode and prpphead.comcode = prpjplanfee.comcode "
					+ "and prpjplanfee.payrefreason = '1' "
					+ "and prpjplanfee.UnderWriteFlag IN ('5','6') AND "
					+ "prpjplanfee.jfeeflag = '1' and " 
					+ iWherePart
					+ " order by prpjplanfee.certino,PrpJplanFee.PayRefReason";
			}
		}
		System.out.println("strSqlStatement====" + strSqlStatement);

		initArr();
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			PrpJFeeSchema prpJFeeSchema = null;
			ResultSet rs = dbpool.query(strSqlStatement);
			while (rs.next()) {
				prpJFeeSchema = new PrpJFeeSchema();
				prpJFeeSchema.setCertiNo(rs.getString("CertiNo"));
				prpJFeeSchema.setCertiType(rs.getString("CertiType"));
				prpJFeeSchema.setSerialNo(rs.getString("SerialNo"));
				prpJFeeSchema.setPayRefReason(rs.getString("PayRefReason"));
				prpJFeeSchema.setPlanFee(rs.getDouble("PlanFee") + "");
				prpJFeeSchema.setRiskCode(rs.getString("RiskCode"));
				prpJFeeSchema.setAgentName(rs.getString("AgentName"));
				prpJFeeSchema.setAppliName(rs.getString("AppliName"));
				prpJFeeSchema.setHandler1Name(rs.getString("Handler1Name"));
				prpJFeeSchema.setOperatorName(rs.getString("OperatorName"));
				prpJFeeSchema.setComCName(rs.getString("ComCName"));
				prpJFeeSchema.setComCode(rs.getString("ComCode"));
				prpJFeeSchema.setStartDate(rs.getDate("StartDate") + "");
				prpJFeeSchema.setEndDate(rs.getDate("EndDate") + "");
				// Only "05" risk codes read LicenseNo; the single-risk proposal statement does not
				// select that column.
				if ((strRiskCode != null) && (!strRiskCode.equals(""))) {
					if (strRiskCode.substring(0, 2).equals("05")) {
						prpJFeeSchema.setLicenseNo(rs.getString("LicenseNo"));
					}
				}
				prpJFeeSchema.setClassCode(rs.getString("ClassCode"));
				prpJFeeSchema.setHandler1Code(rs.getString("Handler1Code"));
				prpJFeeSchema.setCurrency1(rs.getString("Currency1"));
				prpJFeeSchema.setMargin(rs.getString("Margin"));
				prpJFeeSchema.setPayAmount(rs.getString("RealPayRefFee"));
				setArr(prpJFeeSchema);
			}
			rs.close();
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Paged loader for rows whose Margin is at most '0', the complement of the Margin > '0'
	 * condition in the paged query; edit-type and risk-code selection work as in queryEnd.
	 */
	public void queryEnd(String iWherePart, String iEditType, int intPageNum,
			int intPageCount, String strRiskCode) throws Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;
		// (intPageNum - 1) * intPageCount rows are skipped: page 2 of 15 gives intStartNum 15 and
		// intEndNum 30, returning rows 16 through 30.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;
		if ((strRiskCode != null) && (!strRiskCode.equals("")) && (!strRiskCode.substring(0, 2).equals("05"))) {
			if ((iEditType.equals("T")) || (iEditType.equals(""))) {
				// The single-risk proposal statement selects no licenseno column, which the read
				// guard below accounts for.
				strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select prpjplanfee.CertiNo,prpjplanfee.certitype,prpjplanfee.serialno,prpjplanfee.Margin,prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,"
						+ "prpjplanfee.agentname,prpjplanfee.appliname,prpjplanfee.handler1name,prpduser.username as operatorname,prpdcompany.comcname,prpjplanfee.comcode,prpjplanfee.startdate,"
						+ "prpjplanfee.enddate,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.currency1 "
						+ "From prpjplanfee, prptmain,prpduser ,prpdcompany "
						+ "Where prptmain.proposalno=prpjplanfee.certino and prpduser.usercode = "
						+ "prptmain.operatorcode and prpdcompany.comcode = prptmain.comcode and prptmain.comcode = prpjplanfee.comcode "
						+ "and prpjplanfee.payrefreason = '1' "
						+ " and prpjplanfee.Margin<='0' and prpjplanfee.UnderWriteFlag IN ('5','6') AND prpjplanfee.jfeeflag = '1' "
						+ "and " + iWherePart + " order by PrpJplanFee.PayRefReason"
						+ ") T Where RowNum<="+ intEndNum 
						+ ") Where LineNum>"+ intStartNum;
			}

			if ((iEditType.equals("E"))) {
				strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select prpjplanfee.certino,prpjplanfee.certitype,prpjplanfee.serialno,' ' as licenseno,prpjplanfee.Margin,"
						+ "prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,"
						+ "prpjplanfee.appliname,prpjplanfee.handler1name,prpduser.username as operatorname,prpdcompany.comcname,"
						+ "prpjplanfee.comcode,prpjplanfee.startdate,prpjplanfee.enddate as enddate,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.currency1 "
						+ "From prpjplanfee, prpphead ,prpduser ,prpdcompany Where 1=1 and prpjplanfee.Certino = prpphead.EndorseNo "
						+ "and prpduser.usercode = prpphead.operatorcode and prpdcompany.comcode = prpphead.comcode "
						+ "and prpphead.comcode = prpjplanfee.comcode and prpjplanfee.Margin<='0' and prpjplanfee.payrefreason = '1' "
						+ "and prpjplanfee.UnderWriteFlag IN ('5','6') AND prpjplanfee.jfeeflag = '1' and " + iWherePart
						+ " order by prpjplanfee.certino,PrpJplanFee.PayRefReason"
						+ ") T Where RowNum<=" + intEndNum
						+ ") Where LineNum>" + intStartNum;
			}
		} else {
			if ((iEditType.equals("T")) || (iEditType.equals(""))) {
				strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select prpjplanfee.CertiNo,prpjplanfee.certitype,prpjplanfee.serialno,prptitemcar.licenseno,prpjplanfee.Margin,prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,"
					+ " prpjplanfee.agentname,prpjplanfee.appliname,prpjplanfee.handler1name,prpduser.username as operatorname,prpdcompany.comcname,prpjplanfee.comcode,prpjplanfee.startdate,"
					+ " prpjplanfee.enddate,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.currency1 "
					+ " From prpjplanfee, prptmain,prptitemcar ,prpduser ,prpdcompany "
					+ " Where prptitemcar.proposalno=prpjplanfee.certino and prptmain.proposalno = "
					+ " prptitemcar.proposalno and prpduser.usercode = prptmain.operatorcode and prpdcompany.comcode = " 
					+ " prptmain.comcode and prptmain.comcode = prpjplanfee.comcode "
					+ " and prpjplanfee.payrefreason = '1' "
					+ " and prpjplanfee.Margin<='0' and prpjplanfee.UnderWriteFlag IN ('5','6') "
					+ " AND prpjplanfee.jfeeflag = '1' and " + iWherePart
					+ " order by PrpTitemCar.LicenseNo,PrpTitemCar.ProposalNo,PrpJplanFee.PayRefReason"
					+ ") T Where RowNum<=" + intEndNum
				    + ") Where LineNum>" + intStartNum;
			}

			if ((iEditType.equals("E"))) {
				strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select prpjplanfee.certino,prpjplanfee.certitype,prpjplanfee.serialno,' ' as licenseno,prpjplanfee.Margin,prpjplanfee.RealPayRefFee,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,"
					+ " prpjplanfee.agentname,prpjplanfee.appliname,prpjplanfee.handler1name,prpduser.username as operatorname,prpdcompany.comcname,prpjplanfee.comcode,prpjplanfee.startdate,"
					+ " prpjplanfee.enddate as enddate,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.currency1 "
					+ " From prpjplanfee, prpphead ,prpduser ,prpdcompany "
					+ " Where 1=1 and prpjplanfee.Certino = prpphead.EndorseNo and prpduser.usercode = prpphead.operatorcode and prpdcompany.comcode = prpphead.comcode "
					+ " and prpphead.comcode = prpjplanfee.comcode and prpjplanfee.Margin<='0' and prpjplanfee.payrefreason = '1' "
					+ " and prpjplanfee.UnderWriteFlag IN ('5','6') AND prpjplanfee.jfeeflag = '1' and " + iWherePart
					+ " order by prpjplanfee.certino,PrpJplanFee.PayRefReason"
					+ ") T Where RowNum<=" + intEndNum
					+ ") Where LineNum>" + intStartNum;
			}
		}
		System.out.println("strSqlStatement====" + strSqlStatement);

		initArr();
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			PrpJFeeSchema prpJFeeSchema = null;
			ResultSet rs = dbpool.query(strSqlStatement);
			while (rs.next()) {
				prpJFeeSchema = new PrpJFeeSchema();
				prpJFeeSchema.setCertiNo(rs.getString("CertiNo"));
				prpJFeeSchema.setCertiType(rs.getString("CertiType"));
				prpJFeeSchema.setSerialNo(rs.getString("SerialNo"));
				prpJFeeSchema.setPayRefReason(rs.getString("PayRefReason"));
				prpJFeeSchema.setPlanFee(rs.getDouble("PlanFee") + "");
				prpJFeeSchema.setRiskCode(rs.getString("RiskCode"));
				prpJFeeSchema.setAgentName(rs.getString("AgentName"));
				prpJFeeSchema.setAppliName(rs.getString("AppliName"));
				prpJFeeSchema.setHandler1Name(rs.getString("Handler1Name"));
				prpJFeeSchema.setOperatorName(rs.getString("OperatorName"));
				prpJFeeSchema.setComCName(rs.getString("ComCName"));
				prpJFeeSchema.setComCode(rs.getString("ComCode"));
				prpJFeeSchema.setStartDate(rs.getDate("StartDate") + "");
				prpJFeeSchema.setEndDate(rs.getDate("EndDate") + "");
				if ((strRiskCode != null) && (!strRiskCode.equals(""))) {
					if (strRiskCode.substring(0, 2).equals("05")) {
						prpJFeeSchema.setLicenseNo(rs.getString("LicenseNo"));
					}
				}
				prpJFeeSchema.setClassCode(rs.getString("ClassCode"));
				prpJFeeSchema.setHandler1Code(rs.getString("Handler1Code"));
				prpJFeeSchema.setCurrency1(rs.getString("Currency1"));
				prpJFeeSchema.setMargin(rs.getString("Margin"));
				prpJFeeSchema.setPayAmount(rs.getString("RealPayRefFee"));
				setArr(prpJFeeSchema);
			}
			rs.close();
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * @param iWherePart
	 * @param iEditType
	 * @param carFlag
	 * 车险标志 carFlag==true 车险
	 * 非车险标志 carFlag==false 非车险
	 * @throws Exception
	 */
	public void shEnrolQuery(String iWherePart, String iEditType, boolean carFlag) throws Exception {
		// Opens a DDCCDATASOURCE pool, delegates to the pool-taking overload and closes the pool
		// on every exit; open runs before the try.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			shEnrolQuery(dbpool, iWherePart, iEditType, carFlag);
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Same pool handling as the enrol wrapper; iWherePart is a complete SELECT statement passed on
	 * unchanged, and the rows come back in a new BLPrpCardSub rather than in this object's list.
	 */
	public BLPrpCardSub shErrorQuery(String iWherePart) throws Exception {
		BLPrpCardSub blPrpCardSub = new BLPrpCardSub();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			blPrpCardSub = shErrorQuery(dbpool, iWherePart);
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return blPrpCardSub;
	}

	/**
	 * Loads plan rows with their platform demand numbers: edit type "T" joins Ciinsuredemand and
	 * requires a non-null Prevalidno, "E" joins CiendorValid on the endorsement number. carFlag
	 * picks the statements with or without a prptitemcar join; an edit type other than "T" or "E"
	 * leaves the statement empty.
	 */
	public void shEnrolQuery(DbPool dbpool, String iWherePart, String iEditType, boolean carFlag) throws Exception {
		String strSqlStatement = "";

		if ((iEditType.equals("T"))) {
			if (carFlag) {
				strSqlStatement = "Select prpjplanfee.certino,Ciinsuredemand.demandno,Ciinsuredemand.Prevalidno,prpjplanfee.certitype,prpjplanfee.serialno"
						+ ",prptitemcar.licenseno,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,prpjplanfee.appliname,prpjplanfee.handler1name,prpjplanfee.payrefcode,"
						+ "prpduser.username as operatorname,prpdcompany.comcname,prpjplanfee.comcode"
						+ ",prpjplanfee.branchcode,prpjplanfee.startdate,prpjplanfee.enddate,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.locationflag"
						+ ",prpjplanfee.currency1 "
						+ " ,Ciinsuredemand.ProConfirmStartDate,Ciinsuredemand.ProConfirmEndDate,Ciinsuredemand.DzFlag "
						+ "From prpjplanfee, prptmain,Ciinsuredemand,prptitemcar ,prpduser ,prpdcompany "
						+ "Where prptitemcar.proposalno=prpjplanfee.certino "
						+ "and prptmain.proposalno = prptitemcar.proposalno "
						+ "and prptmain.proposalno = Ciinsuredemand.proposalno "
						+ "and prpduser.usercode = prptmain.operatorcode "
						+ "and prpdcompany.comcode = prptmain.comcode "
						+ "and prptmain.comcode = prpjplanfee.comcode "
						+ "and Ciinsuredemand.Prevalidno is not null and prpjplanfee.payrefreason = '1' and prpjplanfee.underwriteflag IN ('5','6') AND prpjplanfee.jfeeflag = '1' "
						+ "and " 
						+ iWherePart 
						+ " order by PrpTitemCar.LicenseNo,PrpTitemCar.ProposalNo,PrpJplanFee.PayRefReason";
			} else {
				// The non-car proposal statement selects an empty literal as licenseno;
				// getLicenseno fills license numbers afterwards for rows of class "05".
				strSqlStatement = "Select prpjplanfee.certino,Ciinsuredemand.demandno,Ciinsuredemand.Prevalidno,prpjplanfee.certitype,prpjplanfee.serialno,'' as licenseno,prpjplanfee.payrefreason,prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname"
						+ ",prpjplanfee.appliname,prpjplanfee.handler1name,prpjplanfee.payrefcode,prpduser.username as operatorname,prpdcompany.comcname,prpjplanfee.comcode"
						+ ",prpjplanfee.branchcode,prpjplanfee.startdate,prpjplanfee.enddate,prpjplanfee.classcode,prpjplanfee.handler1code,prpjplanfee.locationflag"
						+ ",prpjplanfee.currency1 "
						+ " ,Ciinsuredemand.ProConfirmStartDate,Ciinsuredemand.ProConfirmEndDate,Ciinsuredemand.DzFlag "
						+ "From prpjplanfee, prptmain ,Ciinsuredemand,prpduser ,prpdcompany "
						+ "Where prptmain.proposalno = prpjplanfee.certino  and prptmain.proposalno = Ciinsuredemand.proposalno "
						+ "and prpduser.usercode = prptmain.operatorcode and prpdcompany.comcode = prptmain.comcode "
						+ "and prptmain.comcode = prpjplanfee.comcode and Ciinsuredemand.Prevalidno is not null and prpjplanfee.payrefreason = '1' "
						+ "and prpjplanfee.underwriteflag IN ('5','6') AND prpjplanfee.jfeeflag = '1' and " + iWherePart 
						+ " order by LicenseNo,prptmain.ProposalNo,PrpJplanFee.PayRefReason";
			}
		}
		if ((iEditType.equals("E"))) {
			if (carFlag) {
				strSqlStatement = "Select prpjplanfee.certino,ciendorvalid.endorsedemandno,prpjplanfee.certitype,prpjplanfee.serialno,' ' as licenseno,prpjplanfee.payrefreason"
						+ ",prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,prpjplanfee.appliname,prpjplanfee.handler1name,prpjplanfee.payrefcode,prpduser.username as operatorname"
						+ ",prpdcompany.comcname,prpjplanfee.comcode,prpjplanfee.branchcode,prpjplanfee.startdate,prpjplanfee.enddate as enddate,prpjplanfee.classcode"
						+ ",prpjplanfee.handler1code,prpjplanfee.locationflag,prpjplanfee.currency1,CiendorValid.DzFlag "
						+ "From prpjplanfee, prpphead, CiendorValid,prpduser ,prpdcompany "
						+ "Where 1=1 and prpjplanfee.Certino = prpphead.EndorseNo and prpjplanfee.Certino = CiendorValid.EndorseNo and prpduser.usercode = "
						+ "prpphead.operatorcode and prpdcompany.comcode = prpphead.comcode and prpphead.comcode = prpjplanfee.comcode "
						+ "and prpjplanfee.payrefreason = '1' and prpjplanfee.underwriteflag IN ('5','6') AND prpjplanfee.jfeeflag = '1' and " + iWherePart
				        + " order by prpjplanfee.certino,PrpJplanFee.PayRefReason";
			} else {
				strSqlStatement = "Select prpjplanfee.certino,ciendorvalid.endorsedemandno,prpjplanfee.certitype,prpjplanfee.serialno,' ' as licenseno,prpjplanfee.payrefreason"
						+ ",prpjplanfee.planfee,prpjplanfee.riskcode,prpjplanfee.agentname,prpjplanfee.appliname,prpjplanfee.handler1name,prpjplanfee.payrefcode,prpduser.username as operatorname"
						+ ",prpdcompany.comcname,prpjplanfee.comcode,prpjplanfee.branchcode,prpjplanfee.startdate,prpjplanfee.enddate as enddate,prpjplanfee.classcode"
						+ ",prpjplanfee.handler1code,prpjplanfee.locationflag,prpjplanfee.currency1,CiendorValid.DzFlag "
						+ "From prpjplanfee, prpphead , CiendorValid,prpduser ,prpdcompany "
						+ "Where 1=1 and prpjplanfee.Certino = prpphead.EndorseNo and prpjplanfee.Certino = CiendorValid.EndorseNo and prpduser.usercode = prpphead.operatorcode and prpdcompany.comcode = "
						+ "prpphead.comcode and prpphead.comcode = prpjplanfee.comcode and prpjplanfee.payrefreason = '1' and prpjplanfee.underwriteflag IN ('5','6') AND "
						+ "prpjplanfee.jfeeflag = '1' and " + iWherePart
				        + " order by prpjplanfee.certino,PrpJplanFee.PayRefReason";
			}
		}

		System.out.println("strSqlStatement====" + strSqlStatement);

		initArr();
		PrpJFeeSchema prpJFeeSchema = null;

		// The caller's pool is used and left open; only the result set is closed here.
		ResultSet rs = dbpool.query(strSqlStatement);

		while (rs.next()) {
			prpJFeeSchema = new PrpJFeeSchema();
			prpJFeeSchema.setCertiNo(rs.getString("CertiNo"));
			prpJFeeSchema.setCertiType(rs.getString("CertiType"));
			prpJFeeSchema.setSerialNo(rs.getString("SerialNo"));

			prpJFeeSchema.setPayRefReason(rs.getString("PayRefReason"));
			prpJFeeSchema.setPlanFee(rs.getDouble("PlanFee") + "");
			prpJFeeSchema.setRiskCode(rs.getString("RiskCode"));
			prpJFeeSchema.setAgentName(rs.getString("AgentName"));
			prpJFeeSchema.setAppliName(rs.getString("AppliName"));
			prpJFeeSchema.setHandler1Name(rs.getString("Handler1Name"));
			prpJFeeSchema.setPayRefCode(rs.getString("PayRefCode"));
			prpJFeeSchema.setOperatorName(rs.getString("OperatorName"));
			prpJFeeSchema.setComCode(rs.getString("ComCode"));
			prpJFeeSchema.setBranchCode(rs.getString("BranchCode"));
			prpJFeeSchema.setStartDate(rs.getDate("StartDate") + "");
			prpJFeeSchema.setEndDate(rs.getDate("EndDate") + "");
			prpJFeeSchema.setLicenseNo(rs.getString("LicenseNo"));
			prpJFeeSchema.setClassCode(rs.getString("ClassCode"));
			prpJFeeSchema.setHandler1Code(rs.getString("Handler1Code"));
			prpJFeeSchema.setLocationFlag(rs.getString("LocationFlag"));
			prpJFeeSchema.setCurrency1(rs.getString("Currency1"));
			// Proposal rows take DemandNo, PreValidNo and both confirm dates from Ciinsuredemand;
			// endorsement rows store EndorseDemandNo in the same DemandNO field and leave the
			// confirm dates unset.
			if (iEditType.equals("T")) {
				prpJFeeSchema.setDemandNO(rs.getString("DemandNO"));
				prpJFeeSchema.setPreValidNO(rs.getString("PreValidNo"));
				prpJFeeSchema.setProConfirmStartDate(rs.getString("ProConfirmStartDate"));
				prpJFeeSchema.setProConfirmEndDate(rs.getString("ProConfirmEndDate"));
			}
			else{
				prpJFeeSchema.setDemandNO(rs.getString("EndorseDemandNo"));
			}
			setArr(prpJFeeSchema);
		}
		rs.close();
		// Must run after the list is filled because it walks the loaded rows; it returns at once
		// when carFlag is true.
		getLicenseno(iEditType, carFlag);
	}

	/**
	 * Treats iWherePart as a whole SQL statement and returns its rows as card sub schemas without
	 * touching this object's list; the statement must select BusinessNo, CertiNo, CertiType,
	 * PayRefReason, Planfee and Remark.
	 */
	public BLPrpCardSub shErrorQuery(DbPool dbpool, String iWherePart) throws Exception {
		String strSqlStatement = "";
		strSqlStatement = iWherePart;

		System.out.println("strSqlStatement====" + strSqlStatement);
		BLPrpCardSub blPrpCardSub = new BLPrpCardSub();
		PrpCardSubSchema prpCardSubSchema = null;
		ResultSet rs = dbpool.query(strSqlStatement);
		while (rs.next()) {
			prpCardSubSchema = new PrpCardSubSchema();
			prpCardSubSchema.setBusinessNo(rs.getString("BusinessNo"));
			prpCardSubSchema.setCertiNo(rs.getString("CertiNo"));
			prpCardSubSchema.setCertiType(rs.getString("CertiType"));
			prpCardSubSchema.setPayRefReason(rs.getString("PayRefReason"));
			prpCardSubSchema.setPlanfee(rs.getString("Planfee"));
			prpCardSubSchema.setRemark(rs.getString("Remark"));
			blPrpCardSub.setArr(prpCardSubSchema);
		}
		rs.close();
		return blPrpCardSub;
	}

	/**
	 * Opens its own pool, delegates and closes it on every exit; the initial empty BLCIPayFeeInf
	 * is replaced by the delegate's result.
	 */
	public BLCIPayFeeInf shConfirmQuery(String iWherePart, String iEditType, String payType, boolean carFlag) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		BLCIPayFeeInf blCIPayFeeInf = new BLCIPayFeeInf();
		try {
			blCIPayFeeInf = shConfirmQuery(dbpool, iWherePart, iEditType, payType, carFlag);
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
		return blCIPayFeeInf;
	}

	/**
	 * Returns payment registrations whose payment number appears in a subquery over proposal ("T")
	 * or endorsement ("E") payment sub rows, joined with prpcard and prpcardsub; other edit types
	 * leave the statement empty.
	 */
	public BLCIPayFeeInf shConfirmQuery(DbPool dbpool, String strWherePart, String iEditType, String payType, boolean carFlag) throws Exception {
		String strSqlStatement = "";
		BLCIPayFeeInf blCIPayFeeInf = new BLCIPayFeeInf();
		CIPayFeeInfSchema cIPayFeeInfSchema = null;
		if ((iEditType.equals("T"))) {
			if (carFlag) {
				// No closing parenthesis follows strWherePart, so the caller's predicate has to
				// close the IN subquery itself; the trailing order by paymentno then sorts the
				// outer rows. The car statement also joins Prptitemcar inside the subquery.
				strSqlStatement = "Select Cipayfeeinf.*,Prpcardsub.policytype,prpcard.exceptioncontext From Cipayfeeinf,prpcard,Prpcardsub "
						+ "Where Cipayfeeinf.Paymentno=prpcard.businessno And Prpcard.Businessno = Prpcardsub.Businessno "
						+ " And paymentno In ( Select distinct(Cipayfeeinfsub.Paymentno) From Prptmain, CIINSUREDEMAND,"
						+ "Cipayfeeinfsub, Prptitemcar Where Prptmain.Proposalno = Cipayfeeinfsub.Certino and "
						+ "Prptmain.Proposalno = CIINSUREDEMAND.Proposalno   And Prptmain.Proposalno = Prptitemcar.Proposalno And Cipayfeeinfsub.Certitype = 'T' and "
						+ strWherePart + " order by paymentno"; 
			} else {
				strSqlStatement = "Select Cipayfeeinf.*,Prpcardsub.policytype,prpcard.exceptioncontext From Cipayfeeinf,prpcard,Prpcardsub "
					+ "Where Cipayfeeinf.Paymentno=prpcard.businessno And Prpcard.Businessno = Prpcardsub.Businessno "
					+ " And paymentno In ( Select distinct(Cipayfeeinfsub.Paymentno) From Prptmain,CIINSUREDEMAND, "
					+ "Cipayfeeinfsub Where Prptmain.Proposalno = Cipayfeeinfsub.Certino and "
					+ "Prptmain.Proposalno = CIINSUREDEMAND.Proposalno   And Cipayfeeinfsub.Certitype = 'T' and "
					+ strWherePart + " order by paymentno";
			}
		}
		if ((iEditType.equals("E"))) {
			if (carFlag) {
				strSqlStatement = "Select Cipayfeeinf.*,Prpcardsub.policytype,prpcard.exceptioncontext From  Cipayfeeinf,prpcard,Prpcardsub Where Cipayfeeinf.Paymentno=prpcard.businessno And Prpcard.Businessno = Prpcardsub.Businessno "
						+ "And paymentno In ( Select distinct(Cipayfeeinfsub.Paymentno) From prpphead,ciendorvalid, Cipayfeeinfsub Where prpphead.endorseno = "
						+ "Cipayfeeinfsub.Certino And prpphead.endorseno = ciendorvalid.endorseno and Cipayfeeinfsub.Certitype = 'E' and " + strWherePart  
						+ " order by paymentno";
			} else {
				strSqlStatement = "Select Cipayfeeinf.*,Prpcardsub.policytype,prpcard.exceptioncontext From  Cipayfeeinf,prpcard,Prpcardsub Where Cipayfeeinf.Paymentno=prpcard.businessno And Prpcard.Businessno = Prpcardsub.Businessno "
					+ "And paymentno In ( Select distinct(Cipayfeeinfsub.Paymentno) From prpphead,ciendorvalid, "
					+ " Cipayfeeinfsub Where prpphead.endorseno = Cipayfeeinfsub.Certino And prpphead.endorseno = ciendorvalid.endorseno and Cipayfeeinfsub.Certitype = 'E' and " 
					+ strWherePart +" order by paymentno";
			}
		}
		System.out.println("strSqlStatement====" + strSqlStatement);
		// Each matching Prpcardsub row produces its own output row, so one payment can be added
		// more than once.
		ResultSet rs = dbpool.query(strSqlStatement);
		while (rs.next()) {
			cIPayFeeInfSchema = new CIPayFeeInfSchema();
			cIPayFeeInfSchema.setPayMentNO(rs.getString("payMentNO"));
			cIPayFeeInfSchema.setPayMethod(rs.getString("PayMethod"));
			cIPayFeeInfSchema.setWarrantNo(rs.getString("WarrantNo"));
			cIPayFeeInfSchema.setBankAccounts(rs.getString("BankAccounts"));
			cIPayFeeInfSchema.setWarrantBank(rs.getString("WarrantBank"));
			cIPayFeeInfSchema.setOperateDate(rs.getString("operateDate"));
			cIPayFeeInfSchema.setPayMentStartDate(rs.getString("payMentStartDate"));
			cIPayFeeInfSchema.setPayMentEndDate(rs.getString("payMentEndDate"));
			cIPayFeeInfSchema.setComCode(rs.getString("ComCode"));
			cIPayFeeInfSchema.setOperateCode(rs.getString("operateCode"));
			cIPayFeeInfSchema.setSumPremium(rs.getString("sumPremium"));
			cIPayFeeInfSchema.setPayPrintTime(rs.getString("payPrintTime"));
			cIPayFeeInfSchema.setExtendChar1(rs.getString("policytype"));//设置交费处理信息与交费ExtendChar1=policytype
			cIPayFeeInfSchema.setExtendChar2(rs.getString("exceptioncontext"));//设置交费处理信息与交费ExtendChar2=exceptioncontext
			// The flag column is copied from the stored registration; shPayFeeConfirm uses the
			// same column to decide whether an arrival query is still needed.
			cIPayFeeInfSchema.setFlag(rs.getString("flag"));
			blCIPayFeeInf.setArr(cIPayFeeInfSchema);
		}
		rs.close();
		return blCIPayFeeInf;
	}

	/**
	 * Registers payment for a batch of proposals ("T") or endorsements with the platform and then
	 * records the result: one PrpCard row for the returned payment number, one PrpCardSub row per
	 * plan row of each document, and DzFlag "1" on each document's demand row. Failures inside the
	 * try come back in the returned array instead of being thrown.
	 */
	public String[] jfPayFeeEnrol(String editType, ArrayList bizNoList, String payType, String billNo, String bankNo, String sumFee
													,String strComCodeNow, String strUserCode) throws Exception {
		
		BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
		BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
		
		CIInsureDemandSchema cIInsureDemandSchema = null;
		CIEndorValidSchema cIEndorValidSchema = null;
		
		BLPrpJplanFee blPrpJplanFee = new BLPrpJplanFee();
		PrpJplanFeeSchema prpJplanFeeSchema = null;
		BLCommon blCommon = new BLCommon();
		BLPrpCard blPrpCard = new BLPrpCard();
		BLPrpCardSub blPrpCardSub = new BLPrpCardSub();
		BLCIPayFeeInfSub blCIPayFeeInfSub = new BLCIPayFeeInfSub();
		PrpCardSchema prpCardSchema = new PrpCardSchema();
		PrpCardSubSchema prpCardSubSchema = null;
		// message[0] is "1" on success and "0" on failure, message[1] collects the text,
		// message[2] echoes editType and message[3] holds the payment number.
		String[] message = { "", "", "", "" };
		DateTime iYear = null;
		Date mydate = null;
		DateTime isecond = null;
		String operateTime = "";
		BLPrpDBankAccount blPrpDBankAccount = new BLPrpDBankAccount();
		String comCode = "";
		BLPrpTmain blPrpTmain = new BLPrpTmain();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		// Filled by the decoder; element 0 is the payment number used as the PrpCard business
		// number, and the success text shows both elements joined.
		String[] paymentNo = { "", "" };
		String bizNo = "";
		String bankAccounts = "";
	    //从ArrayList中取出业务号
		String[] bizNoArray = new String[bizNoList.size()];
		// Each list element must be a String; another type fails the cast with ClassCastException
		// before the try, so it is thrown rather than reported in message.
		for (int i = 0; i < bizNoList.size(); i++) {
			String bizNoStr = (String) bizNoList.get(i);
			bizNoArray[i] = bizNoStr;
		}
		//请求报文和返回报文
		String requestXML = "";
		String responseXML = "";
		
        iYear = new DateTime(DateTime.current(), 13);
        mydate = new Date();
        isecond = new DateTime(DateTime.current());
        // Hours, minutes and seconds are joined without separators or padding, so 14:03:09 becomes
        // "1439".
        operateTime = new StringBuilder().append(mydate.getHours()).append(mydate.getMinutes()).append(mydate.getSeconds()).toString();
		
		try {
			PayRegister31Encoder payRegister31Encoder = new PayRegister31Encoder();
			PayRegister31Decoder payRegister31Decoder = new PayRegister31Decoder();
			// All document numbers go into one registration request, which is sent with a fixed
			// company code argument rather than any document's own code.
			requestXML = payRegister31Encoder.encode(bizNoArray, editType, payType, billNo, bankNo);
			
			System.out.println("====上海---缴费登记---发给ebao平台的XML串：" + requestXML);
			responseXML = EbaoProxy.getInstance().request(requestXML, "310000000");
			System.out.println("====上海---缴费登记---ebao平台返回的XML串：" + responseXML);
						
			// 取账户号
			if ("T".equals(editType)) {
				blPrpTmain.getData(bizNoArray[0]);
				comCode = blPrpTmain.getArr(0).getComCode();
				blPrpDBankAccount.getData(comCode);
				if (blPrpDBankAccount.getSize() != 1) {
					throw new Exception("blprpjfee.查找商户号错误");
				}
				// Pay type "02" takes the bill account number, every other pay type the regular
				// account number.
				if ("02".equals(payType)) {/**支票*/				
					bankAccounts = blPrpDBankAccount.getArr(0).getBankAccountNoBill();					
				}else {
					bankAccounts = blPrpDBankAccount.getArr(0).getBankAccountNo();
				}

			} else {
				blPrpPhead.getData(bizNoArray[0]);
				comCode = blPrpPhead.getArr(0).getComCode();
				blPrpDBankAccount.getData(comCode);
				if (blPrpDBankAccount.getSize() != 1) {
					throw new Exception("blprpjfee.查找商户号错误");
				}
				if ("02".equals(payType)) {/**支票*/
					bankAccounts = blPrpDBankAccount.getArr(0).getBankAccountNoBill();					
				}else {
					bankAccounts = blPrpDBankAccount.getArr(0).getBankAccountNo();
				}
				
			}
			
			// The decoder receives the chosen account along with the caller's bill, bank, company
			// and user codes, and returns the payment number pair.
			paymentNo = payRegister31Decoder.decode(responseXML,billNo,payType,bankNo,strComCodeNow,strUserCode,bankAccounts);

			message[0] = "1";
			message[1] += ("缴费登记成功，交易号是" + paymentNo[0] + paymentNo[1]);
			message[2] = editType;
			message[3] = paymentNo[0];

			/** 将缴费登记信息通用刷卡信息分别插入数据库表 prpcard,prpcardsub中 */
			prpCardSchema.setBusinessNo(paymentNo[0]);//业务号为交易号
			prpCardSchema.setBusinessCount(bizNoList.size() + "");//业务总件数
			prpCardSchema.setCardSerialNo("");
			prpCardSchema.setSystemNo("");
			prpCardSchema.setCardNo("无");
			prpCardSchema.setCurrency("CNY");
			// sumFee is stored as the card amount and again as the planned amount.
			prpCardSchema.setCardPayFee(sumFee);
			prpCardSchema.setOperateDate(iYear.toString());
			prpCardSchema.setOperateTime(operateTime);
			prpCardSchema.setPlanCurrency("CNY");
			prpCardSchema.setPlanfee(sumFee);//扣款总额
			prpCardSchema.setQueryType("01");//查询类型01
			prpCardSchema.setReQueryType("0");
			//缴费登记成功的刷卡状态 00表示登记成功未确认
			prpCardSchema.setCardState("00");
			prpCardSchema.setTerminalNo("");//终端号  
			//把银行帐号放入商户号字段中
			prpCardSchema.setBusinessID(bankAccounts);
			prpCardSchema.setComCode(strComCodeNow);
			prpCardSchema.setUserCode(strUserCode);  
			blPrpCard.setArr(prpCardSchema);
	
			// Sub rows are loaded by the returned payment number; each names a document whose plan
			// rows become card sub rows.
			blCIPayFeeInfSub.getData(paymentNo[0]);
			for (int i = 0; i < blCIPayFeeInfSub.getSize(); i++) {
				String streditType = "";
				bizNo = blCIPayFeeInfSub.getArr(i).getCertiNo();
				// Proposals are looked up in the plan table under type "P" and endorsements under
				// "E", the same mapping getPlanFee applies.
				if ("T".equals(editType)) {
					streditType = "P";
				} else {
					streditType = "E";
				}
				blPrpJplanFee.query("CERTITYPE = '" + streditType + "' AND CERTINO='" + bizNo + "'");
	
				for (int j = 0; j < blPrpJplanFee.getSize(); j++) {
					prpJplanFeeSchema = new PrpJplanFeeSchema();
					prpCardSubSchema = new PrpCardSubSchema();
					prpJplanFeeSchema = blPrpJplanFee.getArr(j);
					prpCardSubSchema.setBusinessNo(paymentNo[0]);
					prpCardSubSchema.setBranchCode(prpJplanFeeSchema.getBranchCode());
					prpCardSubSchema.setCertiNo(prpJplanFeeSchema.getCertiNo());
					prpCardSubSchema.setCertiType(prpJplanFeeSchema.getCertiType());
					prpCardSubSchema.setPayRefReason(prpJplanFeeSchema.getPayRefReason());
					prpCardSubSchema.setSerialNo(prpJplanFeeSchema.getSerialNo());
					prpCardSubSchema.setPlanfee(prpJplanFeeSchema.getPlanFee());
					// Tcol1 and Tcol2 carry the plan row's company and risk codes, and every card
					// sub row gets "1" in the Falg field.
					prpCardSubSchema.setTcol1(prpJplanFeeSchema.getComCode());
					prpCardSubSchema.setTcol2(prpJplanFeeSchema.getRiskCode());
					prpCardSubSchema.setPlanCurrency(prpJplanFeeSchema.getCurrency1());
					prpCardSubSchema.setFalg("1");
					blPrpCardSub.setArr(prpCardSubSchema);
				}
	
			}
			
			// The card and all card sub rows are saved together once every sub row is gathered,
			// before any demand flag changes.
			blPrpCard.save(blPrpCardSub);//保存到数据库
	
			for (int i = 0; i < blCIPayFeeInfSub.getSize(); i++) {
				if ("T".equals(editType)) {
					bizNo = blCIPayFeeInfSub.getArr(i).getCertiNo();
					blCIInsureDemand.query("PROPOSALNO = '" + bizNo + "' ");
					
					// Only the first demand or endorsement validation row per document is updated,
					// with DzFlag set to "1".
					cIInsureDemandSchema = blCIInsureDemand.getArr(0);
					cIInsureDemandSchema.setDzFlag("1");
					blCIInsureDemand.updateshSchema(cIInsureDemandSchema);
				} else if ("E".equals(editType)) {
					bizNo = blCIPayFeeInfSub.getArr(i).getCertiNo();
					blCIEndorValid.query("ENDORSENO = '" + bizNo + "' ");
					cIEndorValidSchema = blCIEndorValid.getArr(0);
					cIEndorValidSchema.setDzFlag("1");	
					blCIEndorValid.updateshSchema(cIEndorValidSchema);
				}
			}
			
		} catch (Exception e) {
			// Any failure in the try, whether from the platform exchange or the database, sets
			// message[0] to "0" and appends the error text to message[1].
			message[1] += ("缴费登记失败，" + e.getMessage() +"<br>");
			message[0] = "0";
		}

		return message;
	}

	/**
	 * Runs an arrival query for each payment number in bizNoList, one platform request per entry;
	 * a failure is written into the text and the loop moves on, so one bad number does not stop
	 * the rest.
	 */
	public String shGetAccountInf(String editType, ArrayList bizNoList, String payType) throws Exception {
		String payMentNo = "";
		String message = "";
		for (int i = 0; i < bizNoList.size(); i++) {
			payMentNo = (String) bizNoList.get(i);
			try {
				PayQuery31Encoder payQuery31Encoder = new PayQuery31Encoder();
				PayQuery31Decoder payQuery31Decoder = new PayQuery31Decoder();
				String requestXML = payQuery31Encoder.encode(payMentNo);
				
				System.out.println("====上海---到帐查询---发给ebao平台的XML串：" + requestXML);
				String responseXML = EbaoProxy.getInstance().request(requestXML, "310000000");
				System.out.println("====上海---到帐查询---ebao平台返回的XML串：" + responseXML);
				// The entry is reported as arrived only when decode returns normally.
				payQuery31Decoder.decode(responseXML, payMentNo);
				message += "交易号" + payMentNo + "：到帐成功！<br>";
			} catch (Exception e) {
				message += "交易号" + payMentNo + "：" + e.getMessage() + "<br>";
			}
		}
		return message;
	}

	/**
	 * Confirms each registered payment with the platform: an arrival query runs first when the
	 * stored flag isn't "2", then BLPosCardFacade.disposalCard processes the card row and the
	 * card's original terminal number is written back. The payType argument is replaced by each
	 * payment's stored PayMethod.
	 */
	public String shPayFeeConfirm(String editType, ArrayList bizNoList, String payType) throws Exception {
		String payMentNo = "";
		String message = "";
		String flag = "";
		String terminalNo = "";
		String terminalNoBak = "";
		String strSqlforCard = "";

		BLPosCardFacade blPosCardFacade = new BLPosCardFacade();
		BLPrpCard blPrpCard = new BLPrpCard();
		PrpCardSchema prpCardSchema = null;
		BLCIPayFeeInf blCIPayFeeInf = new BLCIPayFeeInf();
		CIPayFeeInfSchema cIPayFeeInfSchema = null;
		DbPool dbpool = new DbPool();

		for (int i = 0; i < bizNoList.size(); i++) {
			payMentNo = (String) bizNoList.get(i);
			// 查询确认信息
			blPrpCard.query("BUSINESSNO='" + payMentNo + "' ");
			// Only the first card row and first registration row for the number are used, so the
			// payment number must exist in both tables.
			prpCardSchema = blPrpCard.getArr(0);

			// 查询交费登记信息
			blCIPayFeeInf.query("PAYMENTNO='" + payMentNo + "' ");
			cIPayFeeInfSchema = blCIPayFeeInf.getArr(0);
			// 获取支付方式
			payType = cIPayFeeInfSchema.getPayMethod();
			// 获取到帐标志
			flag = cIPayFeeInfSchema.getFlag();

			//未到帐的先做到帐查询，失败则跳过本次循环。
			if (!"2".equals(flag)) {
				// A failed query adds a line and skips to the next payment through continue,
				// leaving that card row untouched.
				try {
					PayQuery31Encoder payQuery31Encoder = new PayQuery31Encoder();
					PayQuery31Decoder payQuery31Decoder = new PayQuery31Decoder();
					String requestXML = payQuery31Encoder.encode(payMentNo);
					
					System.out.println("====上海---到帐查询---发给ebao平台的XML串：" +requestXML);
					String responseXML = EbaoProxy.getInstance().request(requestXML, "310000000");
					System.out.println("====上海---到帐查询---ebao平台返回的XML串：" +responseXML);
					payQuery31Decoder.decode(responseXML, payMentNo);
					// Set only after decode succeeds; the new value is not written back by this
					// method.
					flag = "2";
				} catch (Exception e) {
					message += "交易号" + payMentNo + "到帐失败，异常信息：" + e.getMessage() + "<br>";
					continue;
				}
			}
			try {
				// Pay types "01" to "05" each set a remark prefix; any other code keeps the card's
				// existing remark.
				if ("01".equals(payType)) { /**刷卡或者一卡通*/
					prpCardSchema.setRemark("上海刷卡：");
				} else if ("02".equals(payType)) {/**支票*/
					prpCardSchema.setRemark("上海支票：");
				} else if ("04".equals(payType)) { /**银行对私现金*/
					prpCardSchema.setRemark("上海银行对私现金：");
				} else if ("05".equals(payType)) { /**银行对公现金*/
					prpCardSchema.setRemark("上海银行对公现金：");
				} else if ("03".equals(payType)) { /**银行货记凭证*/
					prpCardSchema.setRemark("上海银行货记凭证：");
				} 
				// BusinessID holds the bank account saved at registration; it goes into TerminalNo
				// for disposalCard, and the UPDATE below restores the original terminal number
				// afterwards.
				terminalNo = prpCardSchema.getBusinessID();
				terminalNoBak = prpCardSchema.getTerminalNo();
				prpCardSchema.setTerminalNo(terminalNo);
				blPosCardFacade.disposalCard(prpCardSchema);
				strSqlforCard = "Update PrpCard Set TerminalNo = '"
				             + terminalNoBak
                             + "'Where BusinessNo = '"
                             + prpCardSchema.getBusinessNo()
                             + "'";
				// The same DbPool object is opened and closed once per payment, with its own
				// transaction around just this update.
				dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
				try {
					dbpool.beginTransaction();
					dbpool.update(strSqlforCard);
					dbpool.commitTransaction();
				} catch (Exception e) {
					dbpool.rollbackTransaction();
					throw e;
				} finally {
					dbpool.close();
				}
				// PolicyType and ExceptionContext are read from the card schema after
				// disposalCard; a PolicyType of "1" counts as a successful confirmation.
				if (prpCardSchema.getPolicyType().equals("1")) { 
					message += "交易号" + payMentNo + "：和平台确认成功！<br>";
				} else {
					message += "交易号" + payMentNo + "：" + prpCardSchema.getExceptionContext() + "<br>";
				}
			} catch (Exception e) {
				// A confirmation failure appends a line and then rethrows, so the caller receives
				// the exception, not the text, and later payments are not processed.
				message += "交易号" + payMentNo + "确认失败，异常信息：：" + e.getMessage() + "<br>";
				throw e;
			}

		}
		return message;
	}

	/**
	 * Re-sends pre-validation for each proposal number in bizNoList through the DummyPolicyValid31
	 * encoder and decoder, reusing one BLProposal that getData reloads per number. The first
	 * failure appends a line and rethrows, so later proposals are skipped and the collected text
	 * is not returned.
	 */
	public String reInsureDemand(ArrayList bizNoList) throws Exception {
		String message = "";
		String context = "";
		String response = "";
		String strProposalNo = "";
        
		DummyPolicyValid31Encoder dummyPolicyValid31Encoder = new DummyPolicyValid31Encoder();
		DummyPolicyValid31Decoder dummyPolicyValid31Decoder = new DummyPolicyValid31Decoder();
		BLProposal blProposal = new BLProposal();
		
		System.err.println("------进入预确认新方法------");
		System.err.println("------bizNoList.size()------"+bizNoList.size());
		for (int i = 0; i < bizNoList.size(); i++) {
			System.err.println("------进入预确认新方法循环------");
			strProposalNo = (String) bizNoList.get(i);
			try {
				blProposal.getData(strProposalNo);
			
				System.err.println("000000000进入上海预确认接口调用000000");
				context = dummyPolicyValid31Encoder.encode(blProposal);
				System.out.println("--context=" +context);
				
			// A null encoding skips the request but is still reported as a success in the message.
			if (context != null) {
				response = EbaoProxy.getInstance().request(context, "31000000");
					
				System.out.println("--response=" +response);
	
				dummyPolicyValid31Decoder.decode(null, blProposal, response);
			}
				
				message += "投保单号" + strProposalNo + "：重新预确认成功！<br>";
			} catch (Exception e) {
				message += "投保单号" + strProposalNo + "：" + e.getMessage() + "<br>";
				throw e;
			}
		}
		return message;
	}

	/**
	 * Fills license numbers for loaded rows of class "05" when carFlag is false: proposals ("T" or
	 * "") read prptitemcar by certificate number, endorsements find their policy number through
	 * prpphead and read that policy's car row. Rows of other classes, and other edit types, keep
	 * the license number they have.
	 */
	private void getLicenseno(String iEditType, boolean carFlag) throws Exception {
		if (carFlag) {
			return;
		}
		BLPrpTitemCar blPrpTitemCar = new BLPrpTitemCar();
		BLPrpCPitemCar blPrpCPitemCar = new BLPrpCPitemCar();
		PrpJFeeSchema schema = null;

		for (int i = 0; i < getSize(); i++) {
			schema = getArr(i);
			if ("05".equals(schema.getClassCode())) {
				if ("T".equals(iEditType) || ("".equals(iEditType))) {
					blPrpTitemCar.getData(schema.getCertiNo());
					if (blPrpTitemCar.getSize() > 0) {
						schema.setLicenseNo(blPrpTitemCar.getArr(0).getLicenseNo());
					}
				} else if ("E".equals(iEditType)) {
					BLPrpPhead blPrpPhead = new BLPrpPhead();
					blPrpPhead.getData(schema.getCertiNo());
					if (blPrpPhead.getSize() > 0) {
						blPrpCPitemCar.getData(blPrpPhead.getArr(0).getPolicyNo());
					}
					if (blPrpCPitemCar.getSize() > 0) {
						schema.setLicenseNo(blPrpCPitemCar.getArr(0).getLicenseNo());
					}
				}
			}

		}
	}

	/**
	 * Rolls back a document for a user: a proposal whose company code starts with "31" and that
	 * has a pre-validated demand is first cancelled on the platform; then archived workflow logs
	 * are restored and deleteOther resets flags and deletes plan, time, danger-unit and commission
	 * data through the pool's DBManager.
	 */
	public void backAll(DbPool dbpool, String iCertiNo, String iCertiType, PrpDuserDto prpDuserDto) throws Exception {		
		String strCondition = "";
		String strMainPolicyNo = "";
		String strFlowID = "";
		String strFlowID1 = "";
		String Comcode = "";
		String strConfirmEndDate = "";
		String sysDate = "";
		boolean blnReturn = true;
		DBManager dbManager = dbpool.getDBManager(SysConfig.getProperty("DDCCDATASOURCE"));
		BLPrpTmainSub blMainSub = new BLPrpTmainSub();
		BLWfLogAction blwfLog = new BLWfLogAction();
		BLProposal blProposal = new BLProposal();

		Calendar c = Calendar.getInstance();
		c.getTime();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH) + 1;
		int day = c.get(Calendar.DATE);
		// sysDate is built without zero padding, so month 3 and day 5 appear as "-3-5";
		// PubTools.compareDate receives it in that form.
		sysDate = new StringBuilder().append(year).append("-").append(month).append("-").append(day).toString();
		
		// 上海机构的投保单先向平台发送回退请求
		if ("T".equals(iCertiType)) {
			blProposal.getData(iCertiNo);
			Comcode = blProposal.getBLPrpTmain().getArr(0).getComCode();

			// Comcode must have at least two characters for substring(0, 2).
			if ("31".equals(Comcode.substring(0, 2))) {
				BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
				blCIInsureDemand.query(" ProposalNo = '" + iCertiNo + "' AND PreValidNO IS NOT NULL");
				if (blCIInsureDemand.getSize() > 0) {
					strConfirmEndDate = blCIInsureDemand.getArr(0).getProConfirmEndDate();
	
					// Whichever way the comparison of the stored confirm end date with today turns
					// out, and also when that date is shorter than ten characters, the same cancel
					// request is built, sent under the proposal's company code and decoded.
					if (strConfirmEndDate.length() >= 10) {
						strConfirmEndDate = strConfirmEndDate.substring(0, 10);
						if (PubTools.compareDate(strConfirmEndDate, sysDate) != -1) {
						    DummyPolicyCancel31Encoder dummyPolicyCancel31Encoder = new DummyPolicyCancel31Encoder();
						    String requestXML = dummyPolicyCancel31Encoder.encode(blProposal);
						    System.out.println("==tester==上海平台交易回退 发送给ebao平台的XML串："+requestXML);
						    String responseXML = EbaoProxy.getInstance().request(requestXML, Comcode);		
						    System.out.println("==tester==上海平台交易回退 ebao平台返回的XML串："+responseXML);
						    DummyPolicyCancel31Decoder decoder = new DummyPolicyCancel31Decoder();
						    decoder.decode(null,iCertiNo,responseXML);
						} else {
							 DummyPolicyCancel31Encoder dummyPolicyCancel31Encoder = new DummyPolicyCancel31Encoder();
						     String requestXML = dummyPolicyCancel31Encoder.encode(blProposal);
						     System.out.println("==tester==上海平台交易回退 发送给ebao平台的XML串："+requestXML);
						     String responseXML = EbaoProxy.getInstance().request(requestXML, Comcode);		
						     System.out.println("==tester==上海平台交易回退 ebao平台返回的XML串："+responseXML);
						     DummyPolicyCancel31Decoder decoder = new DummyPolicyCancel31Decoder();
						     decoder.decode(null,iCertiNo,responseXML);
						}
					} else {
					    DummyPolicyCancel31Encoder dummyPolicyCancel31Encoder = new DummyPolicyCancel31Encoder();
					    String requestXML = dummyPolicyCancel31Encoder.encode(blProposal);
					    System.out.println("==tester==上海平台交易回退 发送给ebao平台的XML串："+requestXML);
					    String responseXML = EbaoProxy.getInstance().request(requestXML, Comcode);		
					    System.out.println("==tester==上海平台交易回退 ebao平台返回的XML串："+responseXML);
					    DummyPolicyCancel31Decoder decoder = new DummyPolicyCancel31Decoder();
					    decoder.decode(null,iCertiNo,responseXML);
					}
	
				}
			}
		}

		// Workflow logs are restored before the business data is rolled back.
		transferFlog(dbpool, iCertiNo);

		// The flow id passed here is empty; backUnion only prints it.
		backUnion(dbManager, iCertiNo, iCertiType, strFlowID);

		if (!"".equals(strMainPolicyNo) && strMainPolicyNo != null) {
			backUnion(dbManager, strMainPolicyNo, iCertiType, strFlowID1);
		}
	}

	/**
	 * Moves a document's archived workflow log rows back: copy from WFLOGSTORE into WFLOG, mark
	 * the business number's WFLOG rows with NODESTATUS '1', then delete the archive rows. The copy
	 * must come before the delete or the archived rows would be lost, and INSERT ... SELECT *
	 * needs both tables to have the same columns in the same order.
	 */
	private void transferFlog(DbPool dbPool, String iCertiNo) throws Exception {
		// 插入到工作流日志表
		String strInsert = "INSERT INTO WFLOG SELECT * FROM WFLOGSTORE WHERE BUSINESSNO = '" + iCertiNo + "'";
		dbPool.update(strInsert);

		// 修改原记录的状态
		String strUpdate = "UPDATE WFLOG SET NODESTATUS ='1' WHERE BUSINESSNO = '" + iCertiNo + "'";
		// The update also touches rows already in WFLOG for this business number, not only the
		// ones just copied.
		dbPool.update(strUpdate);

		// 删除归档的记录
		String strDelete = "DELETE FROM WFLOGSTORE WHERE BUSINESSNO = '" + iCertiNo + "'";
		dbPool.update(strDelete);
	}

	/**
	 * Reopens a document's workflow: the log row with the highest LogNo gets nodestatus '1', every
	 * other row of the flow gets '4', and the flow main row gets FlowStatus '1' and StoreFlag '0'.
	 * It returns the flow id and throws a UserException when no log row exists.
	 */
	public String dealWfLog(String iCertiNo, String iCertiType, DBManager dbManager) throws Exception {
		String conditions = "";
		int maxLogNo = 0;
		String strFlowId = "";
		String strWflogSql = "";
		String strWflogSql1 = "";

		Collection collection = new ArrayList();
		WfLogDto wfLogDto = null;
		DBWfLog dbWfLog = new DBWfLog(dbManager);

		conditions = "BUSINESSNO = '" + iCertiNo + "'";
		collection = dbWfLog.findByConditions(conditions);

		Iterator itcondition = collection.iterator();
		if (itcondition.hasNext()) {
			// 得到FlowID
			while (itcondition.hasNext()) {
				wfLogDto = (WfLogDto) itcondition.next();
				// Logs numbered 1, 2 and 3 leave maxLogNo at 3; strFlowId is taken from whichever
				// row the iterator returns last, so all rows are treated as one flow.
				if (wfLogDto.getLogNo() > maxLogNo) {
					maxLogNo = wfLogDto.getLogNo();
					System.out.println("=dealwflog=maxLogNo===" + maxLogNo);
				}
				strFlowId = wfLogDto.getFlowID();
			}

			// 更新非最新记录的状态
			strWflogSql = "Update WfLog set nodestatus = '4' where FlowId = '" + strFlowId + "' and LogNo <> '" + maxLogNo + "'";
			dbManager.executeUpdate(strWflogSql);

			// 更新最新记录的状态
			strWflogSql1 = "Update WfLog set nodestatus = '1' where FlowId = '" + strFlowId + "' and LogNo = '" + maxLogNo + "'";
			dbManager.executeUpdate(strWflogSql1);

			// 修改工作流主表记录状态和归档标志
			DBWfFlowMain dbWfFlowMain = new DBWfFlowMain(dbManager);
			WfFlowMainDto wfFlowMainDto = new WfFlowMainDto();
			wfFlowMainDto = dbWfFlowMain.findByPrimaryKey(strFlowId);
			// A missing flow main row is skipped while the log updates stay applied.
			if (wfFlowMainDto != null) {
				wfFlowMainDto.setFlowStatus("1");
				wfFlowMainDto.setStoreFlag("0");
				dbWfFlowMain.update(wfFlowMainDto);
			}
			return strFlowId;

		} else {
			throw new UserException(-98, -1149, "无效的业务号！", "业务号" + iCertiNo + "无效或您无权操作，请输入有效业务号");
		}
	}

	/**
	 * Prints the flow id and passes the rollback of business data to deleteOther.
	 */
	public void backUnion(DBManager dbManager, String iCertiNo, String iCertiType, String strFlowID) throws Exception {
		String strSQL = "";
		System.out.println("=backUnion==22====" + strFlowID);

		deleteOther(dbManager, iCertiNo, iCertiType);
	}

	/**
	 * Gives the latest log row of a flow node number '1' and the node name of the row with logno
	 * '1'; with logs 1 to 4, row 4 takes row 1's node name. If no logno '1' row exists, the
	 * subquery yields no value and nodename becomes NULL.
	 */
	public void updateLastWflog(DBManager dbManager, String strFlowId) throws Exception {
		String strWflogSQL = "";

		strWflogSQL = "update wflog set nodeno = '1'," + "nodename = (select nodename from wflog where flowid = '" + strFlowId
				+ "' and logno = '1' ) " + " where flowid = '" + strFlowId
				+ "' and logno = (select max(logno) from wflog where flowid = '" + strFlowId + "')";
		dbManager.executeUpdate(strWflogSQL);
	}

	/**
	 * Rolls a proposal or endorsement back inside the given manager's transaction, doing the same
	 * deletions as the four-argument backAll.
	 */
	public void deleteOther(DBManager dbManager, String iCertiNo, String iCertiType) throws Exception {
		DBPrpTmain dbPrpTmain = new DBPrpTmain();
		BLPrpTmain blPrpTmain = new BLPrpTmain();

		DBPrpJplanFee dbPrpJplanFee = new DBPrpJplanFee();
		DBPrpPhead dbPrpPhead = new DBPrpPhead();
		BLPrpPhead blPrpPhead = new BLPrpPhead();
		BLPrpTmainSub blPrpTmainSub = new BLPrpTmainSub();
		DBPrpCommission dbPrpCommission = new DBPrpCommission();
		DBPrpCommissionDetail dbPrpCommissionDetail = new DBPrpCommissionDetail();

		DBPrpJFTime dbPrpJFTime = new DBPrpJFTime();
		BLReinsPrpallInterfAction reinsPrpall = new BLReinsPrpallInterfAction();

		DbPool dbpool = new DbPool();
		// Wraps dbManager in a new DbPool through setDBManager, so the DB classes that take a
		// DbPool work against the same manager that deleteDangerUnit receives.
		dbpool.setDBManager(dbManager);
		if (iCertiType.trim().equals("T")) {
			blPrpTmain.getData(dbpool, iCertiNo);
			blPrpTmain.getArr(0).setUnderWriteFlag("0");
			dbPrpTmain.setSchema(blPrpTmain.getArr(0));
			dbPrpTmain.update(dbpool);
			String strSQLPrpTmain = " Update PrpTmain Set UnderWriteFlag = 0 Where proposalno = '"
					+ blPrpTmain.getArr(0).getProposalNo() + "'";
			String strSQL = " Delete From PrpJplanFee Where CertiNo = '" + iCertiNo + "'";
			String strSQLTime = " Delete From PrpJFtime Where Businessno = '"+ iCertiNo + "'";
			dbpool.delete(strSQL);
			dbpool.delete(strSQLTime);
			dbpool.update(strSQLPrpTmain);
			reinsPrpall.deleteDangerUnit(iCertiNo, iCertiType, dbManager);
			dbPrpCommissionDetail.delete(dbpool, iCertiNo);
			dbPrpCommission.delete(dbpool, iCertiNo);
		} else {
			// The endorsement branch resets UnderWriteFlag only through the explicit UPDATE, while
			// the proposal branch also writes the changed schema back.
			blPrpPhead.getData(dbpool, iCertiNo);
			String strSQLPrpTmain = " Update PrpPhead Set UnderWriteFlag = 0 Where endorseno = '"
					+ blPrpPhead.getArr(0).getEndorseNo() + "'";
			String strSQL = " Delete From PrpJplanFee Where CertiNo = '" + iCertiNo + "'";
			String strSQLTime = " Delete From PrpJFtime Where Businessno = '"+ iCertiNo + "'";
			dbpool.delete(strSQL);
			dbpool.delete(strSQLTime);
			dbpool.update(strSQLPrpTmain);
			reinsPrpall.deleteDangerUnit(iCertiNo, iCertiType, dbManager);

			dbPrpCommissionDetail.delete(dbpool, iCertiNo);
			dbPrpCommission.delete(dbpool, iCertiNo);
		}
	}

	/**
	 * Transactional wrapper for the four-argument rollback with a user; unlike the two-argument
	 * backAll it rethrows after rolling back, so the caller sees the failure.
	 */
	public void backAll(String iCertiNo, String iCertiType,PrpDuserDto prpDuserDto) throws Exception {
		
		DbPool dbpool = new DbPool();

		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			backAll(dbpool, iCertiNo, iCertiType,prpDuserDto);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	/**
	 * Prints the operate date in the same form jfPayFeeEnrol stores in PrpCard; the other calls
	 * compute values that are not kept.
	 */
	public static void main(String[] args) {
		String x = "33333333333333";

		StringUtils.newString(x, 'd', 22);

		// The pattern "0.00" writes the parsed 14-digit number with two decimals, giving
		// "33333333333333.00".
		DecimalFormat mt = new DecimalFormat("0.00");
		mt.format((Double.parseDouble(x)));

		DateTime iYear = new DateTime(DateTime.current(), 13);
		System.out.println("~~~~~~~isecond~~~~~" + iYear.toString());

		Date mydate = new Date();
		DateTime isecond = new DateTime(DateTime.current());
		// Unlike jfPayFeeEnrol, this operate time separates hours, minutes and seconds with ':'
		// and prefixes the DateTime text.
		String operateTime = isecond.toString() + " " + mydate.getHours() + ":" + mydate.getMinutes() + ":" + mydate.getSeconds();
		Calendar ca = Calendar.getInstance();
		
	}
}
