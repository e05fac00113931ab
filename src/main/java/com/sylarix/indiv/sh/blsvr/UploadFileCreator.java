/*
 * Builds up to five daily text files of database records for one generation date and can upload
 * each file to a remote servlet. main parses the arguments, initialises FILELOG and SysConst, then
 * creates one UploadFileCreator; the constructor works out the file names and the SQL date string.
 * Each *Create method queries that date's rows, writes the file through creatFile, caches the
 * record count and a done flag, and calls sendFile when the send flag is 0. The cache lets main's
 * retry loop resend a file that is already written without querying the database again.
 */
package com.sylarix.indiv.sh.blsvr;

import com.sylarix.indiv.sh.util.ExtraUtil;
import com.sylarix.indiv.sh.util.ServletConnector;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Vector;

public final class UploadFileCreator {
	/**
	 * Used both as the prefix of every file name and as a 4-wide field in each compensation
	 * record.
	 */
	private String COMID = "";
	/**
	 * Generation date as yyyy-MM-dd, compared as a literal with the date columns in every query.
	 */
	private String GENDATE = "";
	/**
	 * Record separator; each record ends with it, and the last one is cut off before the file is
	 * written.
	 */
	private String DEMILITER = "\r\n";
	private String EXTNAME = ".txt";
	private String DATABASE = "";
	/**
	 * Directory that every generated file is written to and read back from by sendFile.
	 */
	private String PATH = "";
	private String PROP_FILETYPE = "";//文件类型:投保物理文件名称.(PROP)
	private String ENDOR_FILETYPE = "";//文件类型:批改物理文件名称.(PG)
	private String WITHDRAW_FILETYPE = "";//文件类型:退保物理文件名称.(TUIB)
	private String COMP_FILETYPE = "";//文件类型:赔案物理文件名称(new).(LPZL)
	private String OLDCOMP_FILETYPE = "";//文件类型:赔案物理文件名称(old).(LPZL)
  //控制台输出信息
	protected boolean DEBUGMODE = false;
	//物理文件名称
	protected String PropFile = "";//投保物理文件名称
	protected String EndorFile = "";//批改物理文件名称
	protected String WithdrawFile = "";//退保物理文件名称
	protected String CompFile = "";//赔案物理文件名称(new)
	protected String OldCompFile = "";//赔案物理文件名称(old)
  //生成状态
	protected boolean HadGenPropFile = false;//是否已经生成过投保物理文件
	protected boolean HadGenEndorFile = false;//是否已经生成过批改物理文件
	protected boolean HadGenWithdrawFile = false;//是否已经生成过退保物理文件
	protected boolean HadGenCompFile = false;//是否已经生成过赔案物理文件(new)
	protected boolean HadGenOldCompFile = false;//是否已经生成过赔案物理文件(old)
  //记录数
	protected int CountProp = 0;//投保物理文件记录数
	protected int CountEndor = 0;//批改物理文件记录数
	protected int CountWithdraw = 0;//退保物理文件记录数
	protected int CountComp = 0;//赔案物理文件记录数(new)
	protected int CountOldComp = 0;//赔案物理文件记录数(old)
	//上传类型
	public static final String PROP_UPTYPE = "3";//投保
	public static final String ENDOR_UPTYPE = "4";//批改
	public static final String WITHDRAW_UPTYPE = "5";//退保
	public static final String COMP_UPTYPE = "6";//赔案(new)
	public static final String OLDCOMP_UPTYPE = "2";//赔案(old)

	/**
	 * SysConst must already be initialised, because every property is read here, and FILELOG must
	 * be ready for the start-time line.
	 */
	public UploadFileCreator(Date genDate) throws UserException, Exception {

		// One formatter is reused with three patterns, so strFileDate has to be taken before the
		// pattern switches to yyyy-MM-dd.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
		String strFileDate = "";
		strFileDate = formatter.format(genDate);
		formatter.applyPattern("yyyy-MM-dd");

		COMID = SysConst.getProperty("CARB_COMCODE");//管理机构
		GENDATE = formatter.format(genDate);//生成日期
		DATABASE = SysConst.getProperty("CARB_DATABASE");//数据库
		PATH = SysConst.getProperty("CARB_PATH");//数据文件路径
		//文件类型:投保物理文件名称.(PROP)
		PROP_FILETYPE = SysConst.getProperty("PROP_FILETYPE");
		//文件类型:批改物理文件名称.(PG)
		ENDOR_FILETYPE = SysConst.getProperty("ENDOR_FILETYPE");
		//文件类型:退保物理文件名称.(TUIB)
		WITHDRAW_FILETYPE = SysConst.getProperty("WITHDRAW_FILETYPE");
		//文件类型:赔案物理文件名称(new).(LPZL)
		COMP_FILETYPE = SysConst.getProperty("COMP_FILETYPE");
		//文件类型:赔案物理文件名称(old).(LPZL)
		OLDCOMP_FILETYPE = SysConst.getProperty("OLDCOMP_FILETYPE");

		// For example, a COMID, then the PROP_FILETYPE text, then eight date digits, then ".txt";
		// all five names differ only in the file-type part.
		PropFile = COMID + PROP_FILETYPE + strFileDate + EXTNAME;
		EndorFile = COMID + ENDOR_FILETYPE + strFileDate + EXTNAME;
		WithdrawFile = COMID + WITHDRAW_FILETYPE + strFileDate + EXTNAME;
		CompFile = COMID + COMP_FILETYPE + strFileDate + EXTNAME;
		OldCompFile = COMID + OLDCOMP_FILETYPE + strFileDate + EXTNAME;

		formatter.applyPattern("yyyy-MM-dd HH:mm:ss (E a)");
		FILELOG.println(">>Start Time: "
				+ formatter.format(Calendar.getInstance().getTime())
				+ ", Create " + GENDATE + " Data");

		// Debug echo of request and reply in sendFile is turned on only by the system property
		// DEBUGMODE=ON.
		if (System.getProperty("DEBUGMODE") != null
				&& System.getProperty("DEBUGMODE").equals("ON")) {
			DEBUGMODE = true;
			System.out.println("DEBUGMODE ON");
		}
	}

	/**
	 * Returns the number of records in the file; iSendFlag 0 also uploads, and any other value
	 * only generates. A second call on the same instance skips the query and file write and reuses
	 * CountProp, so only the upload is repeated.
	 */
	public int propCreate(int iSendFlag) throws UserException, Exception {

		int intCount = 0;
		StringBuffer strBufferData = new StringBuffer();
		String strValidNo = "";
		String strPolicyNo = "";
		// Every record in this file carries the same operate value "0".
		String strOperateNo = "0";

		if (!HadGenPropFile) {
			//投保数据
			String isql = "";
			isql = "SELECT a.ValidNo as ValidNo,a.PolicyNo as PolicyNo FROM PrpExtraBValid a,PrpCmain b "
					+ " WHERE a.PolicyNo=b.PolicyNo "
					+ " AND b.UnderWriteEndDate='"
					+ GENDATE + "' "
					+ " AND b.UnderWriteFlag IN ('1','3')"
					+ " AND SUBSTR(b.OthFlag,4,1)!='1'";
			Connection con = getConnection();
			try {
				Statement stmt = con.createStatement();
				ResultSet rs = stmt.executeQuery(isql);
				while (rs.next()) {
					intCount++;
					strValidNo = rs.getString("ValidNo");
					strPolicyNo = rs.getString("PolicyNo");
					// The widths passed to patch sum to 17+50+1+2 = 70 per record.
					strBufferData.append( ExtraUtil.patch(strValidNo,17) );
					strBufferData.append( ExtraUtil.patch(strPolicyNo,50) );
					strBufferData.append( ExtraUtil.patch(strOperateNo,1) );
					strBufferData.append( ExtraUtil.patch(DEMILITER,2) );
				}
				rs.close();
				stmt.close();
			} catch (Exception ex) {
				// Rethrown unchanged, so the done flag stays false and the next call queries
				// again; the finally still closes the connection.
				throw ex;
			} finally {
				con.close();
			}
			// Drops the last two characters, the final delimiter's width; with 3 records of 70 the
			// buffer goes from 210 to 208. With no rows, the buffer stays empty and an empty file
			// is still written.
			if(strBufferData.length() >= 2)
				strBufferData.setLength(strBufferData.length()-2);
			creatFile(strBufferData, PropFile);

			CountProp = intCount;
			// Set only after the file write succeeds, so a failed write causes a full regeneration
			// on the next call.
			HadGenPropFile = true;
		} else {
			intCount = CountProp;
		}

		if (iSendFlag == 0) {
			// An empty result is logged and never sent, so no upload is attempted with a zero
			// count.
			if (intCount == 0) {
				FILELOG.println("Toub data is null!");
			} else {
				// If sendFile throws, the exception leaves this method, but the file and count
				// stay cached for the retry.
				String strUploadNo = sendFile(PROP_UPTYPE,intCount);

				FILELOG.println("Send toub data successfully! Count="
							+ intCount
							+ ", return No=" + strUploadNo);
			}
		}
    return intCount;
	}

	/**
	 * Same flow as propCreate over endorsement validity rows whose ValidNo starts with "2";
	 * records carry ValidNo and an operate flag only.
	 */
	public int endorCreate(int iSendFlag) throws UserException, Exception {

	  int intCount = 0;
	  StringBuffer strBufferData = new StringBuffer();
    String strValidNo = "";
	  String strValidStatus = "";
	  String strOperateNo = "";

	  if (!HadGenEndorFile) {
      String isql = "";
      isql = "SELECT a.ValidNo as ValidNo,a.ValidStatus as ValidStatus FROM PrpExtraBEndorValid a,PrpPhead b "
    	      + " WHERE a.EndorseNo=b.EndorseNo "
    	      + " AND b.UnderWriteEndDate='"
    	      + GENDATE + "' "
    	      + " AND b.UnderWriteFlag IN ('1','3')"
    	      + " AND SUBSTR(a.ValidNo,1,1)='2'";
      Connection con = getConnection();
      try {
    	  Statement stmt = con.createStatement();
    	  ResultSet rs = stmt.executeQuery(isql);
    	  while (rs.next()) {
      		intCount++;
          strValidNo = rs.getString("ValidNo");
          strValidStatus = rs.getString("ValidStatus");
          // ValidStatus "2" becomes operate value "9" and any other status becomes "0"; a null
          // ValidStatus would throw here and abort the whole generation.
          if(strValidStatus.equals("2")){
      			strOperateNo = "9";
      		}else {
      			strOperateNo = "0";
      		}
          // Widths 17+1+2 = 20 per record, without a policy number field.
          strBufferData.append( ExtraUtil.patch(strValidNo,17) );
          strBufferData.append( ExtraUtil.patch(strOperateNo,1) );
          strBufferData.append( ExtraUtil.patch(DEMILITER,2) );
    	  }
    	  rs.close();
    	  stmt.close();
      } catch(Exception ex) {
      	throw ex;
      } finally {
      	con.close();
      }
    	if(strBufferData.length() >= 2)
    	    strBufferData.setLength(strBufferData.length()-2);
    	creatFile(strBufferData, EndorFile);

	    CountEndor = intCount;
      HadGenEndorFile = true;
	  } else {
		  intCount = CountEndor;
	  }

    if (iSendFlag == 0) {
      if (intCount == 0) {
    	  FILELOG.println("pg data is null!");
      } else {
        String strUploadNo = sendFile(ENDOR_UPTYPE,intCount);

        FILELOG.println("Send pg data successfully! Count="
              + intCount
              + ", return No=" + strUploadNo);
      }
    }
    return intCount;
	}

	/**
	 * Identical to endorCreate except that it selects ValidNo values starting with "4" and writes
	 * WithdrawFile.
	 */
	public int withDrawCreate(int iSendFlag) throws UserException, Exception {

	  int intCount = 0;
	  StringBuffer strBufferData = new StringBuffer();
    String strValidNo = "";
	  String strValidStatus = "";
	  String strOperateNo = "";

	  if (!HadGenWithdrawFile) {
      String isql = "";
      isql = "SELECT a.ValidNo as ValidNo,a.ValidStatus as ValidStatus FROM PrpExtraBEndorValid a,PrpPhead b "
    	      + " WHERE a.EndorseNo=b.EndorseNo "
    	      + " AND b.UnderWriteEndDate='"
    	      + GENDATE + "' "
    	      + " AND b.UnderWriteFlag IN ('1','3')"
    	      + " AND SUBSTR(a.ValidNo,1,1)='4'";
      Connection con = getConnection();
      try {
    	  Statement stmt = con.createStatement();
    	  ResultSet rs = stmt.executeQuery(isql);
    	  while (rs.next()) {
      		intCount++;
          strValidNo = rs.getString("ValidNo");
          strValidStatus = rs.getString("ValidStatus");
          if(strValidStatus.equals("2")){
      			strOperateNo = "9";
      		}else {
      			strOperateNo = "0";
      		}
          strBufferData.append( ExtraUtil.patch(strValidNo,17) );
          strBufferData.append( ExtraUtil.patch(strOperateNo,1) );
          strBufferData.append( ExtraUtil.patch(DEMILITER,2) );
    	  }
    	  rs.close();
    	  stmt.close();
      } catch(Exception ex) {
      	throw ex;
      } finally {
      	con.close();
      }
    	if(strBufferData.length() >= 2)
    	    strBufferData.setLength(strBufferData.length()-2);
    	creatFile(strBufferData, WithdrawFile);

	    CountWithdraw = intCount;
      HadGenWithdrawFile = true;
	  } else {
		  intCount = CountWithdraw;
	  }

    if (iSendFlag == 0) {
      if (intCount == 0) {
    	  FILELOG.println("Tuib data is null!");
      } else {
        String strUploadNo = sendFile(WITHDRAW_UPTYPE,intCount);

        FILELOG.println("Send tuib data successfully! Count="
              + intCount
              + ", return No=" + strUploadNo);
      }
    }
    return intCount;
	}

	/**
	 * Writes one record per nonzero payment group of each claim, so a single claim can produce
	 * several records and the returned count is records, not claims.
	 */
	public int compensateCreate(int iSendFlag) throws UserException, Exception {

	  int intCount = 0;
	  StringBuffer strBufferData = new StringBuffer();
    String strValidNo = "";
    String strPolicyNo = "";
    String strCaseNo = "";
    String strDamageStartDate = "";
    String strRealSumPaid = "";
    String strEndCaseDate = "";
    String strBLoss = "";
    String strCaseType = "";
    Vector schemas = null;
    // decFormat is declared here but formatting is done inside calculateThirdLossArr.
    DecimalFormat decFormat = new DecimalFormat("#0.00");

    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");

	  if (!HadGenCompFile) {
      String isql = "";
      isql = "SELECT b.ValidNo as ValidNo,a.PolicyNo as PolicyNo,a.CaseNo as CaseNo,a.DamageStartDate as DamageStartDate,a.SumPaid-a.SumReplevy as RealSumPaid,a.EndCaseDate as EndCaseDate FROM PrpExtraBValid b,PrpLclaim a "
	        + " WHERE a.PolicyNo=b.PolicyNo AND a.riskcode='0599' "
	        + " AND a.EndCaseDate='" + GENDATE
	        + "' AND a.CaseNo IS NOT NULL "
	        + " AND length(a.CaseNo)<>0"
          + " ORDER BY a.EndCaseDate";
      // Two connections are needed because rs stays open on the first while calculateThirdLossArr
      // runs its query through stmt2's connection.
      Connection con = null;
      Connection con2 = null;
      try {
    	  con = getConnection();
    	  con2= getConnection();
    	  Statement stmt = con.createStatement();
    	  Statement stmt2 = con2.createStatement();
    	  ResultSet rs = stmt.executeQuery(isql);
    	  while (rs.next()) {
      		strValidNo = rs.getString("ValidNo");
      		strPolicyNo = rs.getString("PolicyNo");
      		strCaseNo = rs.getString("CaseNo");
      		// Database dates are rewritten as yyyyMMdd for the 8-wide fields.
      		strDamageStartDate = formatter.format(rs.getDate("DamageStartDate"));
      		// The paid-amount field is written empty, leaving its 15-wide slot to patch.
      		strRealSumPaid = "";
          strEndCaseDate = formatter.format(rs.getDate("EndCaseDate"));

          //赔付类型生成
          String[] arrSchemas=null;
          // Each entry is a two-element String array: the group's flag character and its summed
          // amount formatted with two decimals.
          schemas = calculateThirdLossArr(stmt2,strCaseNo);
          for ( int i=0; i<schemas.size(); i++ )
          {
          	arrSchemas = (String[]) schemas.get(i);
          	strCaseType = arrSchemas[0];
          	strBLoss = arrSchemas[1];

          	double dblBLoss = Double.parseDouble(strBLoss);
          	// Groups whose summed amount is exactly zero produce no record.
          	if ( dblBLoss != 0 ) {

			      		// A null or empty flag (Flag shorter than five characters) is written as
			      		// case type "0".
			      		if(strCaseType == null || strCaseType.equals(""))
			      			strCaseType = "0";

			      		// Widths sum to 17+50+4+50+8+15+8+15+1+2 = 170 per record.
			      		strBufferData.append( ExtraUtil.patch(strValidNo,17) );
			          strBufferData.append( ExtraUtil.patch(strPolicyNo,50) );
			          strBufferData.append( ExtraUtil.patch(COMID,4) );
			          strBufferData.append( ExtraUtil.patch(strCaseNo,50) );
			          strBufferData.append( ExtraUtil.patch(strDamageStartDate,8) );
			          strBufferData.append( ExtraUtil.patch(strRealSumPaid,15) );
			          strBufferData.append( ExtraUtil.patch(strEndCaseDate,8) );
			          strBufferData.append( ExtraUtil.patch(strBLoss,15) );
			          strBufferData.append( ExtraUtil.patch(strCaseType,1) );
			          strBufferData.append( ExtraUtil.patch(DEMILITER,2) );

			          intCount++;
          	}
          }

    	  }
    	  rs.close();
    	  stmt.close();
    	  stmt2.close();
      } catch(Exception ex) {
      	throw ex;
      } finally {
      	// Each close is wrapped separately so a failure on one still lets the other close, and
      	// close errors do not hide an exception from the try.
      	try {if(con!=null)con.close();} catch(Exception ex) {}
      	try {if(con2!=null)con2.close();} catch(Exception ex) {}
      }
    	if(strBufferData.length() >= 2)
    	    strBufferData.setLength(strBufferData.length()-2);
    	creatFile(strBufferData, CompFile);

	    CountComp = intCount;
      HadGenCompFile = true;
	  } else {
		  intCount = CountComp;
	  }

    if (iSendFlag == 0) {
      if (intCount == 0) {
    	  FILELOG.println("(new)Lpzl data is null!");
      } else {
        String strUploadNo = sendFile(COMP_UPTYPE,intCount);

        FILELOG.println("Send (new)lpzl data successfully! Count="
              + intCount
              + ", return No=" + strUploadNo);
      }
    }
    return intCount;
	}

	/**
	 * Covers claims with no matching validity row at all, found through the Oracle (+) outer join
	 * together with b.ValidNo IS NULL; the loss is one total per claim, not split by flag.
	 */
	public int oldCompensateCreate(int iSendFlag) throws UserException, Exception {

	  int intCount = 0;
	  StringBuffer strBufferData = new StringBuffer();
	  double dblBLoss = 0;
    String strValidNo = "";
    String strPolicyNo = "";
    String strCaseNo = "";
    String strDamageStartDate = "";
    String strRealSumPaid = "";
    String strEndCaseDate = "";
    String strBLoss = "";
    String strCaseType = "";
    DecimalFormat decFormat = new DecimalFormat("#0.00");

    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");

	  if (!HadGenOldCompFile) {
      String isql = "";
      isql = "SELECT b.ValidNo as ValidNo,a.PolicyNo as PolicyNo,a.CaseNo as CaseNo,a.DamageStartDate as DamageStartDate,a.SumPaid-a.SumReplevy as RealSumPaid,a.EndCaseDate as EndCaseDate FROM PrpExtraBValid b,PrpLclaim a "
	        + " WHERE a.PolicyNo=b.PolicyNo(+) AND b.ValidNo IS NULL"
	        + " AND a.ComCode LIKE '07%'"
	        + " AND a.EndCaseDate='" + GENDATE + "'"
	        + " AND a.CaseNo IS NOT NULL"
	        + " AND LENGTH(a.CaseNo)>0"
          + " ORDER BY a.EndCaseDate";
      Connection con = null;
      Connection con2 = null;
      try {
    	  con = getConnection();
    	  con2= getConnection();
    	  Statement stmt = con.createStatement();
    	  // Second connection for the same reason as in compensateCreate: the per-claim loss
    	  // queries run while rs is still open.
    	  Statement stmt2 = con2.createStatement();
    	  ResultSet rs = stmt.executeQuery(isql);
    	  while (rs.next()) {
      		strValidNo = rs.getString("ValidNo");
      		strPolicyNo = rs.getString("PolicyNo");
      		strCaseNo = rs.getString("CaseNo");
      		strDamageStartDate = formatter.format(rs.getDate("DamageStartDate"));
      		strRealSumPaid = "";
          strEndCaseDate = formatter.format(rs.getDate("EndCaseDate"));

          // Returns the claim's total as text with two decimals, for example a sum of 1234.5 comes
          // back as "1234.50", which is parsed back to test for zero.
          strBLoss = calculateThirdLoss(stmt2,strCaseNo);
      	  dblBLoss = Double.parseDouble(strBLoss);
      	  strCaseType = "0";

    		  // Claims with zero total are skipped before any output and are not counted.
    		  if (dblBLoss == 0) continue;
    		  // A row with a non-blank ValidNo writes nothing; only rows without one are written.
    		  if (strValidNo != null && !strValidNo.trim().equals("")) {
            //已有投保数据, 赔案不需要重新生成
    		  } else {
			      // No ValidNo field here, so records are 50+4+50+8+15+8+15+1+2 = 153 wide.
			      strBufferData.append( ExtraUtil.patch(strPolicyNo,50) );
		        strBufferData.append( ExtraUtil.patch(COMID,4) );
		        strBufferData.append( ExtraUtil.patch(strCaseNo,50) );
		        strBufferData.append( ExtraUtil.patch(strDamageStartDate,8) );
		        strBufferData.append( ExtraUtil.patch(strRealSumPaid,15) );
		        strBufferData.append( ExtraUtil.patch(strEndCaseDate,8) );
		        strBufferData.append( ExtraUtil.patch(strBLoss,15) );
		        strBufferData.append( ExtraUtil.patch(strCaseType,1) );
		        strBufferData.append( ExtraUtil.patch(DEMILITER,2) );

		        intCount++;
    		  }
    	  }
    	  rs.close();
    	  stmt.close();
    	  stmt2.close();
      } catch(Exception ex) {
      	throw ex;
      } finally {
      	try {if(con!=null)con.close();} catch(Exception ex) {}
      	try {if(con2!=null)con2.close();} catch(Exception ex) {}
      }
    	if(strBufferData.length() >= 2)
    	    strBufferData.setLength(strBufferData.length()-2);
    	creatFile(strBufferData, OldCompFile);

	    CountOldComp = intCount;
      HadGenOldCompFile = true;
	  } else {
		  intCount = CountOldComp;
	  }

    if (iSendFlag == 0) {
      if (intCount == 0) {
    	  FILELOG.println("(old)Lpzl data is null!");
      } else {
        String strUploadNo = sendFile(OLDCOMP_UPTYPE,intCount);

        FILELOG.println("Send (old)lpzl data successfully! Count="
              + intCount
              + ", return No=" + strUploadNo);
      }
    }
    return intCount;
	}

	/**
	 * Adds three per-claim sums into one total: rows from PrpLloss, PrpLpersonloss and PrpLcharge,
	 * each limited to KindCode 'B' and joined to PrpLcompensate on CompensateNo. A SUM over no
	 * rows is SQL NULL, which getDouble reads as 0, so a missing category adds nothing.
	 */
	private String calculateThirdLoss(Statement stmt2,String strCaseNo) throws UserException, Exception {

		String strBLoss = "";
		double dblBLoss = 0.0;
		DecimalFormat decFormat = new DecimalFormat("#0.00");
		String isql = "";
		//财产赔偿
		isql = "SELECT SUM(a.SumRealPay) as BLoss FROM PrpLloss a,PrpLcompensate b "
				+ "WHERE a.CompensateNo=b.CompensateNo AND a.KindCode='B' AND b.CaseNo=?";
		// Statements are prepared on stmt2's connection, so they run on the connection that is not
		// holding the caller's open result set.
		PreparedStatement pstmt = stmt2.getConnection().prepareStatement(isql);
		pstmt.setString(1, strCaseNo);
		ResultSet rs = pstmt.executeQuery();
	  if (rs.next()) {
	    dblBLoss += rs.getDouble("BLoss");
	  }
	  rs.close();
	  pstmt.close();

		//人员赔偿
		isql = "SELECT SUM(a.SumRealPay) as BLoss FROM PrpLpersonloss a,PrpLcompensate b "
			+ "WHERE a.CompensateNo=b.CompensateNo AND a.KindCode='B' AND b.CaseNo=?";
		pstmt = stmt2.getConnection().prepareStatement(isql);
		pstmt.setString(1, strCaseNo);
		rs = pstmt.executeQuery();
		if (rs.next()) {
			dblBLoss += rs.getDouble("BLoss");
		}
		rs.close();
		pstmt.close();

		//非事故费用
		isql = "SELECT SUM(a.SumRealPay) as BLoss FROM PrpLcharge a,PrpLcompensate b "
			      + "WHERE a.CompensateNo=b.CompensateNo AND b.CaseNo=? AND a.KindCode='B'";
		pstmt = stmt2.getConnection().prepareStatement(isql);
		pstmt.setString(1, strCaseNo);
		rs = pstmt.executeQuery();
		if (rs.next()) {
		  dblBLoss += rs.getDouble("BLoss");
		}
		rs.close();
		pstmt.close();

		// Formatted with "#0.00", so a total below 1 still keeps a leading zero, e.g. 0.5 becomes
		// "0.50".
		strBLoss = decFormat.format(dblBLoss);
		return strBLoss;
	}
	/**
	 * Builds one query that unions the same three sources, each grouped by the fifth character of
	 * PrpLcompensate.Flag, then sums again by that character. For example, property 100 and
	 * charges 20 under flag "1", plus personal 50 under flag "2", give two entries, "1"/"120.00"
	 * and "2"/"50.00".
	 */
	private Vector calculateThirdLossArr(Statement stmt2,String strCaseNo) throws UserException, Exception {

		Vector schemas = new Vector();
		String strBLoss = "";
		double dblBLoss = 0.0;
		DecimalFormat decFormat = new DecimalFormat("#0.00");
		String isql = "";
		isql = "Select Flag,Sum(BLoss) As BLoss From (";
		//财产赔偿
		isql += "SELECT Substr(b.Flag,5,1) As Flag,SUM(a.SumRealPay) As BLoss FROM PrpLloss a,PrpLcompensate b "
				+ "WHERE a.CompensateNo=b.CompensateNo AND a.KindCode='B' AND b.CaseNo=?"
				+ " Group By Substr(b.Flag,5,1)";

		isql += " Union All ";
		//人员赔偿
		isql += "SELECT Substr(b.Flag,5,1) As Flag,SUM(a.SumRealPay) As BLoss FROM PrpLpersonloss a,PrpLcompensate b "
			+ "WHERE a.CompensateNo=b.CompensateNo AND a.KindCode='B' AND b.CaseNo=?"
			+ " Group By Substr(b.Flag,5,1)";

		isql += " Union All ";
		//非事故费用
		isql += "SELECT Substr(b.Flag,5,1) As Flag,SUM(a.SumRealPay) As BLoss FROM PrpLcharge a,PrpLcompensate b "
			      + "WHERE a.CompensateNo=b.CompensateNo AND b.CaseNo=? AND a.KindCode='B'"
			      + " Group By Substr(b.Flag,5,1)";

		isql += " ) Group By Flag ";

		PreparedStatement pstmt = stmt2.getConnection().prepareStatement(isql);
		// The same claim number is bound to all three placeholders, one per union branch, in
		// order.
		pstmt.setString(1, strCaseNo);
		pstmt.setString(2, strCaseNo);
		pstmt.setString(3, strCaseNo);
		ResultSet rs = pstmt.executeQuery();
		String[] arrSchema = null;
		//每个赔付类型一条记录
		while (rs.next()) {
			arrSchema = new String[2];
		  arrSchema[0] = rs.getString("Flag");
		  arrSchema[1] = decFormat.format(rs.getDouble("BLoss"));
		  schemas.add(arrSchema);
		}
		rs.close();
		pstmt.close();
		return schemas;
	}

	/**
	 * Opens a new Oracle connection from the CARDB_* properties on every call; the caller owns it
	 * and must close it.
	 */
	private Connection getConnection() throws UserException, Exception {

		Connection con = null;
		String strUrl = SysConst.getProperty("CARDB_URL");
		String strUser = SysConst.getProperty("CARDB_USER");
		String strPwd = SysConst.getProperty("CARDB_PASSWORD");

		try {
			Class.forName("oracle.jdbc.driver.OracleDriver");
      con = DriverManager.getConnection(strUrl,strUser,strPwd);
    } catch (Exception ex) {
    	throw ex;
    }
    return con;
	}

	private void creatFile(StringBuffer buffer,String filename)
	throws UserException, Exception {

		// Encodes with the platform default charset and overwrites any existing file of the same
		// name.
		byte[] byteData = buffer.toString().getBytes();
		BufferedOutputStream bufferedos = new BufferedOutputStream(
				new FileOutputStream(PATH + File.separator + filename));
    bufferedos.write(byteData);
    bufferedos.flush();
    bufferedos.close();
	}

	/**
	 * Uploads one previously generated file and returns the 17-character number from the reply.
	 * The whole file is read into memory and appended after a header whose widths sum to
	 * 1+30+30+2+8+2 = 73.
	 */
	public String sendFile(String iUpType, int iCount)
	throws UserException, Exception {

		ParsePosition pos = null;//解析
		ServletConnector servlet = new ServletConnector();//连接
		StringBuffer bufferRequest = new StringBuffer();//发送
		byte[] byteResponse = null;//接收
		File file = null;//文件
		int len=0;//读取
		byte[] buffer = new byte[10240];
		BufferedInputStream input = null;
		ByteArrayOutputStream byteArrayData = new ByteArrayOutputStream();

		String strRequestType = "";//请求返回类型
		String strTypeCode = "";//返回码(10-返回成功)
		String strReturnNo = "";

		// The file is chosen only by upload type; the file must already exist from a *Create call
		// on this instance, or the read below throws.
		if(iUpType.equals(PROP_UPTYPE))
			file = new File(PATH + File.separator + PropFile);
		else if(iUpType.equals(ENDOR_UPTYPE))
			file = new File(PATH + File.separator + EndorFile);
		else if(iUpType.equals(WITHDRAW_UPTYPE))
			file = new File(PATH + File.separator + WithdrawFile);
		else if(iUpType.equals(COMP_UPTYPE))
			file = new File(PATH + File.separator + CompFile);
		else if(iUpType.equals(OLDCOMP_UPTYPE))
			file = new File(PATH + File.separator + OldCompFile);
		else
			throw new Exception("parameter(iUpType) is not correct.");

		input = new BufferedInputStream(new FileInputStream(file));
	  	while ((len = input.read(buffer))!=-1) {
	  	   byteArrayData.write(buffer,0,len);
	  	 }
	  input.close();

		bufferRequest.append(ExtraUtil.patch("7",1));//请求类型
		bufferRequest.append(ExtraUtil.patch(SysConst.getProperty("CARB_USERCODE"),30));//用户代码
		bufferRequest.append(ExtraUtil.patch(SysConst.getProperty("CARB_PASSWORD"),30));//用户密码
		bufferRequest.append(ExtraUtil.patch(iUpType,2));//上传类型
		bufferRequest.append(ExtraUtil.patch(Integer.toString(iCount),8));//上传数量
		bufferRequest.append(ExtraUtil.patch(DEMILITER,2));//分隔符
		// File bytes are decoded with the default charset, the same one creatFile used for
		// encoding.
		bufferRequest.append(new String(byteArrayData.toByteArray()));//数据

		if(DEBUGMODE) {
			System.out.print("Request data=[");
			System.out.print(bufferRequest.toString());
			System.out.println("]");
    	}

		byteResponse = servlet.request( bufferRequest.toString() );

		if(DEBUGMODE) {
			System.out.print("Return data=[");
			System.out.print(new String(byteResponse));
			System.out.println("]");
    	}

		// One ParsePosition is shared across the three parse calls, so the fields are read in
		// order: 1-character request type, 2-character status code, then the 17-character return
		// number.
		pos = new ParsePosition(0);
		strRequestType = ExtraUtil.parse(byteResponse,pos,1);
	  strTypeCode = ExtraUtil.parse(byteResponse,pos,2);

	  // The reply must echo request type "7"; any other value fails the upload.
	  if (!strRequestType.equals("7"))
	    throw new Exception("返回的请求类型不正确:"+strRequestType);

	  // Any code other than "10" is turned into an exception carrying the message
	  // ExtraUtil.getMessage looks up for type plus code, e.g. "7" and "12" are looked up as
	  // "712".
	  if (!strTypeCode.equals("10"))
	    throw new Exception( ExtraUtil.getMessage(strRequestType+strTypeCode) );

	  strReturnNo = ExtraUtil.parse(byteResponse,pos,17);

	  return strReturnNo;
	}

  /**
   * The type numbers listed here are main's switch cases, not the upload-type codes sent to the
   * server.
   */
  private static void showUsage() {
    System.out.println("Usage: java UploadFileCreator {conf} {type} {flag} [date]");
    System.out.println("  conf: SysConstConfig_Third.xml file");
    System.out.println("  type: 0 all types");
    System.out.println("        1 proposal");
    System.out.println("        2 endor");
    System.out.println("        3 withdraw");
    System.out.println("        4 (new) compensate");
    System.out.println("        5 (old) compensate");
    System.out.println("  flag: 0 generate file and send file");
    System.out.println("        1 generate file only");
    System.out.println("  date: generate date(yyyy-MM-dd),the default gen-date is yesterday");
  }

	/**
	 * Arguments are the config file, the type, the send flag and an optional date; with fewer than
	 * three, or a non-numeric type or flag, usage is printed and the JVM exits with status 0.
	 */
	public static void main(String[] args) throws UserException, Exception {

		Calendar calendar = null;
		int intGenFileType = -1;
		int intSendFlag = -1;
		int intWhileCount = 0;
		int MaxWhileCount = 0;
    boolean blnProp = false;
    boolean blnEndor = false;
    boolean blnWithdraw = false;
    boolean blnComp = false;
    boolean blnOldComp = false;

    if (args.length < 3) {
      showUsage();
      System.exit(0);
    }

    try {
      intGenFileType = Integer.parseInt(args[1]);
      intSendFlag = Integer.parseInt(args[2]);
    }
    catch (Exception e) {
      showUsage();
      System.exit(0);
    }

    calendar = Calendar.getInstance();

    if (args.length == 4) {
    	// A yyyy-MM-dd date is split on "-" and the month is reduced by one for Calendar, so month
    	// 03 becomes index 2.
    	String[] arrStr = Str.split(args[3], "-");
    	calendar.set(Integer.parseInt(arrStr[0]),
    			Integer.parseInt(arrStr[1]) - 1, Integer.parseInt(arrStr[2]));
    }else {
    	// Subtracting from the day field relies on lenient Calendar, so on the first of a month
    	// the date rolls back to the last day of the previous month.
    	calendar.set(Calendar.DATE,calendar.get(Calendar.DATE)-1);
    }

		// Logging and configuration must be set up before the constructor, which reads properties
		// and writes the start line.
		FILELOG.init("upload_system.log", "upload_exception.log");
		SysConst.init(args[0],false);
		// A MAX_WHILE_COUNT of 0 means the all-types loop retries without limit.
		MaxWhileCount = Integer.parseInt(SysConst.getProperty("MAX_WHILE_COUNT"));

		UploadFileCreator fileCreator = new UploadFileCreator(calendar.getTime());

		switch(intGenFileType) {
		case 0: {
			// Each round retries only the types that have not yet succeeded, and each type's
			// failure is logged without stopping the others. Failed uploads are retried from the
			// cached file rather than regenerated.
			while((!blnProp || !blnEndor || !blnWithdraw || !blnComp || !blnOldComp) && (MaxWhileCount == 0 || intWhileCount < MaxWhileCount)) {
				intWhileCount++;

				if(!blnProp) {
			    try {
			    	fileCreator.propCreate(intSendFlag);
			    	blnProp = true;
			    } catch(Exception ex1) {
			    	FILELOG.println("Send toub data unsuccessfully!" + intWhileCount);
			    	FILELOG.printException(ex1);
			    }
				}

		    if(!blnEndor) {
			    try {
			    	fileCreator.endorCreate(intSendFlag);
			    	blnEndor = true;
			    } catch(Exception ex2) {
			    	FILELOG.println("Send pg data unsuccessfully!" + intWhileCount);
			    	FILELOG.printException(ex2);
			    }
		    }

		    if(!blnWithdraw){
			    try {
			    	fileCreator.withDrawCreate(intSendFlag);
			    	blnWithdraw = true;
			    } catch(Exception ex3) {
			    	FILELOG.println("Send tuib data unsuccessfully!" + intWhileCount);
			    	FILELOG.printException(ex3);
			    }
		    }

		    if(!blnComp){
		    	try {
		    		fileCreator.compensateCreate(intSendFlag);
		    		blnComp = true;
		    	} catch(Exception ex4) {
		    		FILELOG.println("Send (new)lpzl data unsuccessfully!" + intWhileCount);
		    		FILELOG.printException(ex4);
		    	}
		    }

	    	if(!blnOldComp){
					try {
						fileCreator.oldCompensateCreate(intSendFlag);
						blnOldComp = true;
					} catch(Exception ex5) {
						FILELOG.println("Send (old)lpzl data unsuccessfully!" + intWhileCount);
						FILELOG.printException(ex5);
					}
  			}

				// When every type has succeeded, continue goes straight to the loop test, which
				// then ends the loop without the 3-second pause.
				if(blnProp && blnEndor && blnWithdraw && blnComp && blnOldComp)
			  	continue;
				Thread.sleep(3000);
			}
			break;}
		// Single-type cases make one attempt only; a failure is logged and not retried.
		case 1:
			try {fileCreator.propCreate(intSendFlag);
			} catch(Exception ex1) {
		    FILELOG.println("Send toub data unsuccessfully!");
		    FILELOG.printException(ex1);
			}
			break;
		case 2:
	    try {fileCreator.endorCreate(intSendFlag);
	    } catch(Exception ex2) {
	    	FILELOG.println("Send pg data unsuccessfully!");
	    	FILELOG.printException(ex2);
			}
			break;
		case 3:
			try {fileCreator.withDrawCreate(intSendFlag);
			} catch(Exception ex3) {
		  	FILELOG.println("Send tuib data unsuccessfully!");
		  	FILELOG.printException(ex3);
		  }
			break;
		case 4:
			try {fileCreator.compensateCreate(intSendFlag);
			} catch(Exception ex4) {
			  FILELOG.println("Send (new)lpzl data unsuccessfully!");
			  FILELOG.printException(ex4);
			}
			break;
		case 5:
			try {fileCreator.oldCompensateCreate(intSendFlag);
			} catch(Exception ex5) {
				FILELOG.println("Send (old)lpzl data unsuccessfully!");
				FILELOG.printException(ex5);
			}
			break;
		// An unknown type is detected only here, after the constructor has already logged its
		// start line.
		default:
			showUsage();
			System.exit(0);
		}
 	}
}
