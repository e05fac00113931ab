/*
 * Hands out and tracks document numbers for business tables. One path keeps, per group key and
 * table, a pool of free serials in PrpMaxNo and a record of taken serials in PrpMaxUse.
 * batchInitNo seeds that pool. getNo(table, risk, com, year, session) moves the pool's MinNo
 * serial into PrpMaxUse and turns it into a full number with pullNo and checkNo. putNo, deleteNo
 * and occupy later give back, drop or mark a reservation, using pickNo to split a full number back
 * into head, group and serial. The other getNo overloads bypass the pool: they read the highest
 * existing number for a business number from the target table and add one to its suffix.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.dbsvr.cb.DBPrpPolicyFeeNotice;
import com.sylarix.prpall.dbsvr.lp.DBPrpLcompensate;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpLcompensateSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.prpall.schema.PrpPolicyFeeNoticeSchema;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utiall.blsvr.BLPrpGroup;
import com.sylarix.utiall.blsvr.BLPrpMaxNo;
import com.sylarix.utiall.dbsvr.DBCommonSQL;
import com.sylarix.utiall.dbsvr.DBPrpGroup;
import com.sylarix.utiall.dbsvr.DBPrpMaxNo;
import com.sylarix.utiall.dbsvr.DBPrpMaxUse;
import com.sylarix.utiall.dbsvr.DBUtiKey;
import com.sylarix.utiall.schema.PrpMaxNoSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Str;

import java.sql.SQLException;
import java.util.Vector;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** 
 * 
 * <p/> 
 * <p/> Description: 取得业务单证编号 </p> 
 *  
 */ 
public class Bill {

    /**
     * Only the pooled getNo writes to it, logging a failed pool or usage write just before it
     * restarts its loop.
     */
    private static final Log logger = LogFactory.getLog(Bill.class);

/**
 * 初始化单证编号---使用前注意事务管理并权限设置
 * @param iRiskSchemas Vector：险种
 * @param iCompanySchemas Vector：机构
 * @param iTableSchemas  Vector：单证表名
 * @param iYear String：年度
 * @param iInitNo String：起始编号
 * @throws UserException 用户自定义异常
 * @throws SQLException SQL异常
 * @throws Exception Exception
 */
public void batchInitNo( Vector iRiskSchemas,Vector iCompanySchemas,
                                    Vector iTableSchemas,String iYear,String iInitNo)
        throws SQLException, Exception, UserException {
    int intResult = 0;
    int intChgLength = 0;
    String strRiskCode = "";
    String strComCode =  "";
    String strTableName = "";
    String strYear = "";
    String strGroupNo = "";
    String strMaxNo =  "";
    Str str=new Str();
    BLPrpMaxNo blPrpMaxNo = null;
    PrpMaxNoSchema prpMaxNoSchema = null;
    DBUtiKey dbUtiKey = new DBUtiKey();
    // A year of any other length makes the whole call a silent no-op: nothing is saved and no
    // exception reaches the caller.
    if (iYear.length() != 4) {//数据年度固定是4位，即yyyy
        return ;
    }
    for(int i = 0;i < iRiskSchemas.size();i++){
        strRiskCode = (String) iRiskSchemas.get(i);
        for(int j = 0;j < iCompanySchemas.size();j++){
            strComCode = (String) iCompanySchemas.get(j);
            // One BLPrpMaxNo collects the seed rows for every table of this risk/company pair, and
            // they are saved together once the table loop ends.
            blPrpMaxNo = new BLPrpMaxNo();
            for(int k = 0;k < iTableSchemas.size();k++){
                strTableName = (String) iTableSchemas.get(k);
                // The group key depends on the table. These four get "O" + first risk character +
                // year + first four company characters. fjsettle uses year + "R" for every risk
                // and company. Any other table uses the full risk code + year + first six company
                // characters. A company code shorter than four or six characters makes substring
                // throw here.
                if (strTableName.trim().equalsIgnoreCase("fcorepolicy") ||
                    strTableName.trim().equalsIgnoreCase("fporeendor") ||
                    strTableName.trim().equalsIgnoreCase("florepay") ||
                    strTableName.trim().equalsIgnoreCase("fzacc")) {
                    strGroupNo = "O" + strRiskCode.substring(0, 1) + iYear +
                        strComCode.substring(0, 4);
                } else if (strTableName.trim().equalsIgnoreCase("fjsettle")) {
                    strGroupNo = iYear + "R";
                }else{
                    strGroupNo = strRiskCode + iYear +  strComCode.substring(0, 6);
                }
                // getInfo loads the table's key definition into dbUtiKey; the ColLength read next
                // comes from that lookup and is parsed as the serial width.
                intResult = dbUtiKey.getInfo(strTableName);//查找硬编码信息
                // Example: a column length of 6 and iInitNo "1" give five zeros, so the seed
                // serial is "000001". If iInitNo is longer than the column length the difference
                // is negative and no row is queued for that table.
                intChgLength = Integer.parseInt(dbUtiKey.getColLength()) -
                         iInitNo.length() ;//长度不足补零
                if( intChgLength >= 0){
                     strMaxNo = Str.newString("0", intChgLength) + iInitNo;
                     prpMaxNoSchema = new PrpMaxNoSchema();
                     prpMaxNoSchema.setGroupNo(strGroupNo) ; //组号
                     prpMaxNoSchema.setTableName(strTableName.trim()); //表名
                     prpMaxNoSchema.setMaxNo(strMaxNo); //当前最大号
                     prpMaxNoSchema.setFlag("0") ; //标志位 0-可用 1-已占用
                     blPrpMaxNo.setArr(prpMaxNoSchema);
                 }
            }
            blPrpMaxNo.save();
        }
    }
}

    /**
     * 获得业务单证编号
     * @param iTableName String：单证表名
     * @param iRiskCode String：险种
     * @param iComCode String：机构
     * @param iYear int：年度
     * @param iSessionID String：用户代码
     * @throws UserException 用户自定义异常
     * @throws SQLException SQL异常
     * @throws Exception Exception
     * @return String ：单证编号
     */
    public String getNo(String iTableName, String iRiskCode, String iComCode,
                        int iYear, String iSessionID)
            throws UserException, SQLException, Exception {
        BLPrpMaxNo bLPrpMaxNo = new BLPrpMaxNo();
        DBPrpMaxUse dbPrpMaxUse = new DBPrpMaxUse();
        DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
        Str str=new Str();
        String strMaxNo = "";
        String strMinNo = "";
        String strNewNo = "";     //返回最终使用编号
        String strYear = String.valueOf(iYear);
        // The group key is built from table, risk, company and year by getGroupNo; when that
        // returns null or empty, the caller gets an empty string instead of a number or an
        // exception.
        String strGroupNo = getGroupNo(iTableName, iRiskCode, iComCode,
                                       strYear);

        if (strGroupNo == null || strGroupNo.length() == 0) {
            return "";
        }

        // Each pass tries to claim one serial. A failed guarded insert or delete restarts the pass
        // with a fresh pool read, and so does a number that checkNo rejects. The loop ends only by
        // returning a checked number or by an exception from an unguarded call such as
        // getMaxMinNo, pullNo or checkNo.
        while (true) {
            bLPrpMaxNo.getMaxMinNo(strGroupNo, iTableName);
            // An empty pool for this group and table is seeded with "000001" and read again, so
            // the first number issued for a new group carries serial 1.
            if (bLPrpMaxNo.Count == 0) {
                dbPrpMaxNo.setGroupNo(strGroupNo); //组号
                dbPrpMaxNo.setTableName(iTableName); //表名

                dbPrpMaxNo.setMaxNo("000001"); //最大号
                dbPrpMaxNo.setFlag("0"); //标志位

                dbPrpMaxNo.insert();
                bLPrpMaxNo.getMaxMinNo(strGroupNo, iTableName);
            }

            strMaxNo = bLPrpMaxNo.MaxNo;
            strMinNo = bLPrpMaxNo.MinNo;

            int intCount = bLPrpMaxNo.Count;

            
            // When MaxNo equals MinNo the pool holds a single value, so the next serial is
            // inserted before that value is taken, leaving the pool a row to hand out next time.
            // Example: MinNo "000041" parses to 41, becomes 42 and is padded back to "000042"; the
            // seven tables listed get five digits instead of six.
            if (strMaxNo.trim().equals(strMinNo.trim())) {
                int intMinNo = strMinNo.length();
                int intMaxNo = Integer.parseInt(strMinNo);
                intMaxNo = intMaxNo + 1;
                strMaxNo = String.valueOf(intMaxNo);
                int intChgLength;
                if ((iTableName.trim().equalsIgnoreCase("fcorepolicy"))||
                    (iTableName.trim().equalsIgnoreCase("fporeendor"))  ||
                    (iTableName.trim().equalsIgnoreCase("florepay"))    ||
                    (iTableName.trim().equalsIgnoreCase("fzacc"))       ||
                    (iTableName.trim().equalsIgnoreCase("fcirepolicy"))||
                    (iTableName.trim().equalsIgnoreCase("fpireendor"))  ||
                    (iTableName.trim().equalsIgnoreCase("flirepay"))){
                    intChgLength = 5 - strMaxNo.length();
                } else {
                    intChgLength = 6 - strMaxNo.length();
                }
                strMaxNo = Str.newString("0", intChgLength) + strMaxNo;
                dbPrpMaxNo.setGroupNo(strGroupNo); //组号
                dbPrpMaxNo.setTableName(iTableName); //表名
                dbPrpMaxNo.setMaxNo(strMaxNo); //最大号
                dbPrpMaxNo.setFlag("0"); //标志位

                // A failed insert is logged and the whole pass restarts from a fresh pool read
                // rather than failing the call.
                try {
                    dbPrpMaxNo.insert();
                } catch (SQLException sqlex) {
                	logger.error("getNo(String, String, String, int, String)", sqlex);
                    continue;
                } catch (Exception ex) {
                	logger.error("getNo(String, String, String, int, String)", ex);
                    continue;
                }
            }

            // Deleting MinNo from the pool is what claims it; if the delete fails the serial stays
            // in the pool and the pass starts over.
            try {
                dbPrpMaxNo.delete(strGroupNo, iTableName, strMinNo);
            } catch (SQLException sqlex) {
            	logger.error("getNo(String, String, String, int, String)", sqlex);
                continue;
            } catch (Exception ex) {
            	logger.error("getNo(String, String, String, int, String)", ex);
                continue;
            }

            // Flag "0" marks this as the caller's provisional claim, recorded against iSessionID;
            // occupy writes flag "1" for the same group, table and serial.
            dbPrpMaxUse.setGroupNo(strGroupNo); //组号
            dbPrpMaxUse.setTableName(iTableName); //表名
            dbPrpMaxUse.setMaxNo(strMinNo); //最大号
            dbPrpMaxUse.setTtyCode(iSessionID); //用户代码
            dbPrpMaxUse.setFlag("0"); //标志位 0:假占用
            try {
                dbPrpMaxUse.insert();
            } catch (SQLException sqlex) {
            	logger.error("getNo(String, String, String, int, String)", sqlex);
                continue;
            } catch (Exception ex) {
            	logger.error("getNo(String, String, String, int, String)", ex);
                continue;
            }
            // pullNo turns the bare serial into the full number (head code + group + zero-padded
            // serial). checkNo with flag "0" accepts it only if the target table holds neither
            // that number nor any sub-group variant of it.
            strNewNo = pullNo(iTableName, strMinNo, strGroupNo);
            
//---------------校验编号是否已被使用，已被使用则释放后重新取号
           
            if (checkNo(iTableName, strNewNo, strGroupNo, "0")) {
                return strNewNo;
            }
            // A rejected number loses its usage row: the delete is attempted five times with every
            // error swallowed. The serial is not put back in the pool, so the next pass moves on
            // to the following MinNo.
            for (int i = 0; i < 5; i++) {
                try {
                    try {
                        dbPrpMaxUse.delete(strGroupNo, iTableName, strNewNo);
                    } catch (SQLException sqlex) {
                    	logger.error("getNo(String, String, String, int, String)", sqlex);
                        throw sqlex;
                    } catch (Exception ex) {
                    	logger.error("getNo(String, String, String, int, String)", ex);
                        throw ex;
                    }
                } catch (Throwable e) {}
            }
        }
    }

    /**
     * 获得业务单证号
     * @param iTableName String：单证表名
     * @param iBizNo String：业务号
     * @throws UserException 用户自定义异常
     * @throws SQLException SQL异常
     * @throws Exception Exception
     * @return String：业务单证号
     */

    public String getNo(String iTableName, String iBizNo)
            throws UserException, SQLException, Exception {
        Vector vecSchemas = new Vector(); //最大号码结果集

        DBUtiKey dBUtiKey = new DBUtiKey();
        int intResult = 0;
        String strCertiNoMax = ""; //最大号码
        String strCertiNoCurrent = ""; //当前号码
        String strCondition = ""; //最大号码条件
        String strMaxNo = "";

        String strConditionMax = ""; //最大号码长度条件
        String strHeadID = ""; //硬编码头
        int intEndorsenoMaxLength = 0; //表中批单号的最大长度
        int intMaxLength = 2; //编号长度
        int intPos = 0;
        int intMaxNo = 0;
        // Lower-casing turns the table checks below into exact string matches; the same lowered
        // name goes into the SQL and the DBUtiKey lookup.
        iTableName = iTableName.trim().toLowerCase();
//--------------------查找硬编码信息

        intResult = dBUtiKey.getInfo(iTableName);
        // Only return code 100 selects the default head; any other code, success or not, reads the
        // head code from dBUtiKey.
        if (intResult == 100) {
            strHeadID = "E"; //如果查不到定义，默认批单号硬编码为"E"

        } else {
            strHeadID = dBUtiKey.getHeadID(); //查找硬编码头
        }
        
        
        
        // Endorsement numbers are the head code in place of iBizNo's first character, then a dash
        // and a two-digit suffix. The highest existing suffix comes from the first row of a
        // descending sort.
        if (iTableName.equals("prpphead")) {
            DBPrpPhead dbPrpPhead = new DBPrpPhead();
            intMaxLength = 2;
//---------------------------取用length(endorseno) 加入条件，按最大length查出来的的最大的为最大的
            strConditionMax = "SELECT Max(length(endorseno)) FROM " + iTableName +
                          " WHERE EndorseNo LIKE '" + quoteLiteral(strHeadID + iBizNo.substring(1, iBizNo.length())) + "-%'";         
            intEndorsenoMaxLength = dbPrpPhead.findEndorseMaxByConditions(strConditionMax);

            // The sort is on text, so a shorter number can sort above a longer one with a larger
            // suffix, as "...-99" does above "...-100". When the longest match is 25 characters,
            // only 25-character rows are read, so the first row is the top number among them.
            if (intEndorsenoMaxLength == 25){
                strCondition = "SELECT * FROM " + iTableName +
                        " WHERE EndorseNo LIKE '" + quoteLiteral(strHeadID + iBizNo.substring(1, iBizNo.length())) + "-%' and length(endorseno)=25" +
                        " ORDER BY EndorseNo DESC";
            } else {
            	  strCondition = "SELECT * FROM " + iTableName +
                          " WHERE EndorseNo LIKE '" + quoteLiteral(strHeadID + iBizNo.substring(1, iBizNo.length())) + "-%'" +
                          " ORDER BY EndorseNo DESC";            	
            }
            vecSchemas = dbPrpPhead.findByConditions(strCondition);
            if (vecSchemas.size() > 0) {
                PrpPheadSchema prpPheadSchema = (PrpPheadSchema) vecSchemas.
                        iterator().
                        next();
                strCertiNoMax = prpPheadSchema.getEndorseNo();
            }

        } else if (iTableName.equals("prplcompensate")) {
            DBPrpLcompensate dbPrpLcompensate = new DBPrpLcompensate();
            // Compensation numbers are matched on the full iBizNo followed by a dash, with a
            // three-digit suffix.
            intMaxLength = 3;

            strCondition = "SELECT * FROM " + iTableName +
                           " WHERE CompensateNo LIKE '" + quoteLiteral(iBizNo) + "-%'" +
                           " ORDER BY CompensateNo DESC";
            vecSchemas = dbPrpLcompensate.findByConditions(strCondition);
            if (vecSchemas.size() > 0) {
                PrpLcompensateSchema prpLcompensateSchema = (PrpLcompensateSchema)
                                                            vecSchemas.iterator().
                                                            next();
                strCertiNoMax = prpLcompensateSchema.getCompensateNo();
            }
        } else if (iTableName.equals("prppolicyfeenotice")) {
            // Fee notices have no dash: the pattern is iBizNo followed directly by anything, and
            // the suffix is the last three characters.
            DBPrpPolicyFeeNotice dbPrpPolicyFeeNotice = new DBPrpPolicyFeeNotice();
            intMaxLength = 3;
            strCondition = "SELECT * FROM " + iTableName +
                           " WHERE policyFeeNo LIKE '" + quoteLiteral(iBizNo) + "%'" +
                           " ORDER BY policyFeeNo DESC";
            vecSchemas = dbPrpPolicyFeeNotice.findByConditions(strCondition);
            if (vecSchemas.size() > 0) {
                PrpPolicyFeeNoticeSchema prpPolicyFeeNoticeSchema =
                        (PrpPolicyFeeNoticeSchema)
                        vecSchemas.iterator().
                        next();
                strCertiNoMax = prpPolicyFeeNoticeSchema.getPolicyFeeNo();
            }
        }

        if (iTableName.equals("prppolicyfeenotice")) {
            // Example: a highest notice ending in "012" gives 13, padded to "013". A number of
            // three characters or fewer, including no match at all, counts from 0, so the first
            // notice gets "001". A padded result longer than three characters raises "too long!".
            if (!"".equals(strCertiNoMax) && strCertiNoMax.length() > 3) {
                int startIndex = strCertiNoMax.length() - 3;
                strMaxNo = strCertiNoMax.substring(startIndex);
            } else {
                strMaxNo = "0";
            }
            intMaxNo = 0;
            intMaxNo = Integer.parseInt(strMaxNo) + 1;
            strCertiNoCurrent = StringUtils.newString("0",
                                              intMaxLength -
                                              String.valueOf(intMaxNo).length()) +
                                intMaxNo;
            if (strCertiNoCurrent.length() > intMaxLength) {
                throw new Exception("too long!");
            }
            // iBizNo's first character is replaced by the head code, and the suffix follows with
            // no separator.
            strCertiNoCurrent = strHeadID + iBizNo.substring(1) +
                                strCertiNoCurrent;
        }
          else {

            // The suffix is whatever follows the last dash. With no match the string is empty,
            // lastIndexOf gives -1 and numbering starts at 1. Example with head "E": highest
            // "E1234-07" gives 8 and the result "E1234-08". A table not handled above keeps the
            // two-digit width and gets "01".
            intPos = strCertiNoMax.lastIndexOf('-');
            intMaxNo = 0;
            if (intPos > -1) {
                strMaxNo = strCertiNoMax.substring(intPos + 1);
            } else {
                strMaxNo = "0";
            }
            intMaxNo = Integer.parseInt(strMaxNo) + 1;
            strCertiNoCurrent = StringUtils.newString("0",
                                              intMaxLength -
                                              String.valueOf(intMaxNo).length()) +
                                intMaxNo;
            strCertiNoCurrent = strHeadID + iBizNo.substring(1) + "-" +
                                strCertiNoCurrent;
        }

        return strCertiNoCurrent;
    }


    /**
     * 获得业务单证号
     * @param iTableName String：单证表名
     * @param iBizNo String：业务号
     * @param iStartNo String：起始号码
     * @throws UserException 用户自定义异常
     * @throws SQLException SQL异常
     * @throws Exception Exception
     * @return String：单证号码
     */

    public String getNo(String iTableName, String iBizNo, String iStartNo)
            throws UserException, SQLException, Exception {
        Vector vecSchemas = new Vector();
        String strCertiNoMax = "";
        String strCertiNoCurrent = "";
        String strCondition = "";
        String strMaxNo = "";
        int intMaxLength = 3;
        int intPos = 0;
        int intMaxNo = 0;
        iTableName = iTableName.trim().toLowerCase();
        // Only endorsements are looked up; for any other table no query runs and the suffix is
        // built from iStartNo alone.
        if (iTableName.equals("prpphead")) {

            DBPrpPhead dbPrpPhead = new DBPrpPhead();
            intMaxLength = 3;

            // Unlike the two-argument version, this pattern uses iBizNo unchanged and fixes the
            // start of the suffix to iStartNo.
            strCondition = "SELECT * FROM " + iTableName +
                           " WHERE EndorseNo LIKE '" + quoteLiteral(iBizNo + "-" + iStartNo) +
                           "%'" +
                           " ORDER BY EndorseNo DESC";
            vecSchemas = dbPrpPhead.findByConditions(strCondition);
            if (vecSchemas.size() > 0) {
                PrpPheadSchema prpPheadSchema = (PrpPheadSchema) vecSchemas.
                        iterator().
                        next();
                strCertiNoMax = prpPheadSchema.getEndorseNo();
            }
        }

        // With no match the suffix starts from iStartNo + "00", so iStartNo "5" yields "501". A
        // match "P123-512" yields "513". A single-digit iStartNo fills the three-digit width
        // exactly.
        intPos = strCertiNoMax.lastIndexOf('-');
        intMaxNo = 0;
        if (intPos > -1) {
            strMaxNo = strCertiNoMax.substring(intPos + 1);
        } else {
            strMaxNo = iStartNo + "00";
        }
        intMaxNo = Integer.parseInt(strMaxNo) + 1;
        strCertiNoCurrent = StringUtils.newString("0",
                                          intMaxLength -
                                          String.valueOf(intMaxNo).length()) +
                            intMaxNo;
        strCertiNoCurrent = iBizNo + "-" + strCertiNoCurrent;
        return strCertiNoCurrent;
    }

    /**
     * Builds a candidate group key and returns whatever DBPrpGroup.getGroupNo maps it to. The
     * first branch needs at least four company characters, and PrpDGroupInfo and the default
     * branch need six, or substring throws.
     */
    private String getGroupNo(String iTableName, String iRiskCode, String
                              iComCode,
                              String iYear) throws Exception {
        DBPrpGroup dBPrpGroup = new DBPrpGroup();
        String strGroupNo = "";

        iTableName = iTableName.toLowerCase();
        iRiskCode = iRiskCode.toUpperCase();

        // These seven tables use a ten-character key: "I" for fcirepolicy or "O" for the rest,
        // then the first risk character, the first four company characters and the year. Example:
        // fzacc, risk "a12", company "3100xx" and year "2021" give "OA31002021".
        if ((iTableName.trim().equalsIgnoreCase("fcorepolicy")) ||
            (iTableName.trim().equalsIgnoreCase("fporeendor")) ||
            (iTableName.trim().equalsIgnoreCase("florepay")) ||
            (iTableName.trim().equalsIgnoreCase("fzacc")) ||
            (iTableName.trim().equalsIgnoreCase("fcirepolicy")) ||
            (iTableName.trim().equalsIgnoreCase("fpireendor")) ||
            (iTableName.trim().equalsIgnoreCase("flirepay"))) {

            if (iTableName.trim().equalsIgnoreCase("fcirepolicy")) {
                strGroupNo = "I" + iRiskCode.substring(0, 1) +
                             iComCode.substring(0, 4)
                             + iYear;
            } else {
                strGroupNo = "O" + iRiskCode.substring(0, 1) +
                             iComCode.substring(0, 4)
                             + iYear;
            }
        } else if (iTableName.trim().equalsIgnoreCase("fjsettle")) {
            strGroupNo = iYear + "R";
        } else if (iTableName.trim().equalsIgnoreCase("PrpDGroupInfo")) {
            strGroupNo = iComCode.substring(0, 6) + iYear + "0000";
        } else {
            // The risk code is cut to four characters, and a three-character code is padded with
            // "0". Example: risk "abc", company "12345678" and year "2021" give "ABC0" + "123456"
            // + "2021" = "ABC01234562021". That is the fourteen-character group pickNo cuts from a
            // 21-character number.
            if (iRiskCode.length() >= 4) {
                iRiskCode = iRiskCode.substring(0, 4);
            }

            if (iRiskCode.length() == 3) {
                iRiskCode = iRiskCode + "0";
            }
            int intYear = 0;
            // A non-empty, non-numeric year throws NumberFormatException here.
            if (iYear != null && !iYear.equals("")) {
                intYear = Integer.parseInt(iYear);
            }

            strGroupNo = iRiskCode + iComCode.substring(0, 6) + iYear;
        }
        strGroupNo = dBPrpGroup.getGroupNo(strGroupNo);

        return strGroupNo;
    }

/**
 * 单证号码追加硬编码
 * @param iTableName String：单证名
 * @param iBillNo String：单证号码
 * @param iGroupNo String：GroupNo
 * @throws Exception Exception
 * @return String
 */
    public String pullNo(String iTableName, String iBillNo, String iGroupNo) throws
        Exception {
    BLPrpMaxNo blPrpMaxNo = new BLPrpMaxNo();
    DBUtiKey dBUtiKey = new DBUtiKey();
    String strHeadID = "";
    String strColLength = "";
      Str str=new Str();
    String strBillNo = "";
    int intResult = 0;
    int intNoLength = 0;
    int intChgLength = 0;
    int intLength = 0;
    strBillNo = iBillNo;
    // A table without a key definition (any non-zero getInfo code) gets the serial back unchanged,
    // with no head or group.
    intResult = dBUtiKey.getInfo(iTableName);
    if (intResult != 0) {
        return strBillNo;
    }
    strHeadID = dBUtiKey.getHeadID();
    strColLength = dBUtiKey.getColLength();
    // A number already as long as a one-character head + group + serial width is taken as complete
    // and returned as is, so full numbers passed in by checkNo pass through. The serial width is
    // the character count of the ColLength string.
    intLength = iGroupNo.length() + strColLength.length() + 1;
    if (iBillNo.length() >= intLength) {
        return strBillNo;
    }
    intNoLength = iBillNo.length();
    intChgLength = strColLength.length() - intNoLength;
    // Example: head "P", group "ABC01234562021" and a six-character ColLength string turn serial
    // "7" into "P" + "ABC01234562021" + "000007".
    iBillNo = Str.newString("0", intChgLength) + iBillNo;
    iBillNo = strHeadID.trim() + iGroupNo.trim() + iBillNo.trim();
    return iBillNo;
}

    /**
     * Splits a full number into head, group and serial at fixed positions chosen by table name and
     * number length. prpphead, and any length matching no rule, leave group and serial empty.
     * Index 0 is taken from the number unconditionally, so an empty number throws.
     */
    private String[] pickNo(String iTableName, String iBillNo) throws Exception {
        DBPrpGroup dbPrpGroup = new DBPrpGroup();
        String[] strPickNo = new String[3];
        String strGroupNo = "";
        String strSerialNo = "";
        if ((iTableName.trim().equalsIgnoreCase("fcorepolicy")) ||
            (iTableName.trim().equalsIgnoreCase("fporeendor")) ||
            (iTableName.trim().equalsIgnoreCase("florepay")) ||
            (iTableName.trim().equalsIgnoreCase("fzacc"))) {

            // Sixteen characters give a nine-character group after the head and a six-character
            // serial.
            if (iBillNo.length() == 16) {
                strGroupNo = iBillNo.substring(1, 10);
                strSerialNo = iBillNo.substring(10);
            }
        } else if (iTableName.trim().equalsIgnoreCase("fjsettle")) {
            // For fjsettle the group is the first four characters and the serial characters five
            // to seven, so strPickNo[0] here is the group's first character, not a separate head.
            if (iBillNo.length() == 8) {
                strGroupNo = iBillNo.substring(0, 4);
                strSerialNo = iBillNo.substring(4, 7);
            }
        } else if (iTableName.trim().equalsIgnoreCase("PrpDGroupInfo")) {
            if (iBillNo.length() == 21) {
                strGroupNo = iBillNo.substring(1, 15);
                strSerialNo = iBillNo.substring(15);
            }
        } else if (iTableName.trim().equalsIgnoreCase("prpphead")) {
        } else { //主要的几个表都是21位

            // Twenty-one characters give a 14-character group and a six-character serial; nineteen
            // give a 12-character group and a six-character serial.
            if (iBillNo.length() == 21) {
                strGroupNo = iBillNo.substring(1, 15);
                strSerialNo = iBillNo.substring(15);
            } else if (iBillNo.length() == 19) {
                strGroupNo = iBillNo.substring(1, 13);
                strSerialNo = iBillNo.substring(13);
            }
        }
        // The sliced group goes through the same DBPrpGroup.getGroupNo call that getGroupNo ends
        // with, including the empty string when nothing was sliced.
        strGroupNo = dbPrpGroup.getGroupNo(strGroupNo);
        strPickNo[0] = iBillNo.substring(0, 1); //头字母
        strPickNo[1] = strGroupNo; //组号
        strPickNo[2] = strSerialNo; //序号
        return strPickNo;
    }

    /**
     * 校验单证编号  0:未被使用时有效   1:已被使用时有效   2:不校验
     * @param iTableName String：单证表名
     * @param iBillNo String：单证号码
     * @param iGroupNo String：GroupNo
     * @param iCheckFlag String:校验标志 0，1，2
     * @throws Exception Exception
     * @return boolean
     */
    public boolean checkNo(String iTableName, String iBillNo, String iGroupNo,
                           String iCheckFlag) throws Exception {
        DBUtiKey dbUtiKey = new DBUtiKey();
        DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
        BLPrpGroup blPrpGroup = new BLPrpGroup();
        DBCommonSQL dbCommonSQL = new DBCommonSQL();
        int intResult = 0;
        int intCount = 0;
        boolean blnResult = false;
        String strFieldName = "";
        String strWherePart = "";
        String strSql = "";
        String strGroupNo = "";
        String strMaxNo = "";
        String strBillNo = "";
        String[] strPickNo = new String[3];
        // A table with no key definition is reported invalid for every flag, "2" included.
        intResult = dbUtiKey.getInfo(iTableName);
        if (intResult != 0) {
            blnResult = false;
            return blnResult;
        }

        // The number is split, then rebuilt by pullNo; a full-length number comes back unchanged,
        // so only shorter inputs are altered.
        strPickNo = pickNo(iTableName, iBillNo);
        strGroupNo = strPickNo[1];
        strMaxNo = strPickNo[2];
        iBillNo = pullNo(iTableName, iBillNo, strGroupNo);
        // Flag "2" returns true before any query runs.
        if (iCheckFlag.trim().equals("2")) {
            blnResult = true;
            return blnResult;
        }
        strWherePart = "GroupNo ='" + quoteLiteral(strGroupNo.trim()) + "'";
        // All sub-groups of the group are loaded so that the same serial under any sub-group
        // counts as a match.
        blPrpGroup.query(strWherePart, 0);
//-------------------------查找要SELECT内的字段名
        strFieldName = dbUtiKey.getFieldName();
        // The count matches the key field against the number itself and, for each sub-group,
        // against head + sub-group + serial. Example: with two sub-groups the WHERE clause has
        // three equality tests joined by OR.
        strSql = " SELECT COUNT(*) FROM " + iTableName.trim() + " WHERE " +
                 strFieldName.trim() + "='" + quoteLiteral(iBillNo.trim()) + "'";
        for (int i = 0; i < blPrpGroup.getSize(); i++) {
            strBillNo = strPickNo[0] + blPrpGroup.getArr(i).getSubGroupNo().trim() +
                        strMaxNo;
            strSql = strSql + " OR " + strFieldName.trim() + "='" +
                     quoteLiteral(strBillNo.trim()) +
                     "'";
        }

        // More than one match is invalid for every flag. Flag "0" is valid only with no match,
        // flag "1" only with exactly one.
        intCount = dbCommonSQL.getCount(strSql);
        if (intCount > 1) {
            blnResult = false;
        } else if (intCount == 1 && iCheckFlag.trim().equals("0")) {
            blnResult = false;
        } else if (intCount == 0 && iCheckFlag.trim().equals("1")) {
            blnResult = false;
        } else if (intCount == 0 && iCheckFlag.trim().equals("2")) {
            blnResult = false;
        } else {
            blnResult = true;
        }
        return blnResult;
    }

    /**
     * 还原已占用单证编号
     * @param iTableName String：单证表名
     * @param iBillNo String：单证编号(包含类型信息)
     * @throws SQLException SQL异常
     * @throws UserException 用户自定义异常
     * @throws Exception Exception
     */
    public void putNo(String iTableName, String iBillNo) throws SQLException,
            UserException, Exception {
        String strGroupNo = "";
        String strMaxUse = "";
        String[] strMaxMinNo = new String[3];
        String[] strPickNo = new String[3];
        int intResult = 0;
        BLPrpMaxNo blPrpMaxNo = new BLPrpMaxNo();
        DBPrpMaxUse dbPrpMaxUse = new DBPrpMaxUse();
        DBPrpMaxNo dbPrpMaxNo = new DBPrpMaxNo();
        if (iTableName.equalsIgnoreCase("prpphead")) { //批单号不还原
        } else {

//-------------选出单证编号中的编号

            strPickNo = pickNo(iTableName, iBillNo);
            strGroupNo = strPickNo[1]; //组号
            // When pickNo could not slice the number, the serial is empty and the parseInt calls
            // below throw NumberFormatException.
            strMaxUse = strPickNo[2]; //序号
//-------------工作库中得到 最大号和最小号
            intResult = blPrpMaxNo.getMaxMinNo(strGroupNo, iTableName);
            strMaxMinNo[0] = blPrpMaxNo.MaxNo;
            strMaxMinNo[1] = blPrpMaxNo.MinNo;
            strMaxMinNo[2] = String.valueOf(blPrpMaxNo.Count);
//-------------  删除本次生成的需用单证号
            dbPrpMaxUse.delete(strGroupNo, iTableName, strMaxUse);
            // When the serial sits directly below MaxNo, any pool row for it is deleted and a
            // fresh one inserted. Example: MaxNo "000010" and serial "000009" give 9 + 1 = 10, so
            // "000009" is written to the pool again.
            if (Integer.parseInt(strMaxUse) + 1 == Integer.parseInt(strMaxMinNo[0])) {
                dbPrpMaxNo.delete(strGroupNo, iTableName, strMaxUse);
                dbPrpMaxNo.setGroupNo(strGroupNo); //组号
                dbPrpMaxNo.setTableName(iTableName); //表名
                dbPrpMaxNo.setMaxNo(strMaxUse); //最大号
                dbPrpMaxNo.insert();
            }
//------- 序号+1 小于最大号时, 把序号放回可用号中
            if (Integer.parseInt(strMaxUse) + 1 < Integer.parseInt(strMaxMinNo[0])) {
                dbPrpMaxNo.setGroupNo(strGroupNo); //组号
                dbPrpMaxNo.setTableName(iTableName); //表名
                dbPrpMaxNo.setMaxNo(strMaxUse); //最大号
                dbPrpMaxNo.setFlag("0"); //标志位
                dbPrpMaxNo.insert();
            }

        }
    }

    /**
     * 删除已存在的单证号
     * @param iTableName 单证表名
     * @param iBillNo  单证号码
     * @throws SQLException  SQL异常
     * @throws UserException  用户自定义异常
     * @throws Exception Exception
     */
    public void deleteNo(String iTableName, String iBillNo) throws SQLException,
            UserException, Exception {
        String strGroupNo = "";
        String strMaxUse = "";
        String[] strPickNo = new String[3];
        DBPrpMaxUse dbPrpMaxUse = new DBPrpMaxUse();
//-------------选出单证编号中的编号
        strPickNo = pickNo(iTableName, iBillNo);
        strGroupNo = strPickNo[1]; //组号
        strMaxUse = strPickNo[2]; //序号
        // Only the usage row is removed; unlike putNo, the serial is not given back to the pool.
        dbPrpMaxUse.delete(strGroupNo, iTableName, strMaxUse);
    }

    /**
     * 占用单证编号
     * @param iTableName String：单证表名
     * @param iBillNo String：单证编号(包含类型信息)
     * @throws SQLException SQL异常
     * @throws Exception Exception
     * @return boolean 占用成功 true false
     */
    public boolean occupy(String iTableName, String iBillNo) throws SQLException,
            Exception {
        String strGroupNo = "";
        String strMaxNo = "";
        String strBillNo = "";
        int intResult = 0;
        // Starts true and is cleared only when the insert fails.
        boolean blnResult = true;
        String[] strPickNo = new String[3];
        DBPrpMaxUse dbPrpMaxUse = new DBPrpMaxUse();

//-------------选出单证编号中的编号
        strPickNo = pickNo(iTableName, iBillNo);
        strGroupNo = strPickNo[1]; //组号
        strMaxNo = strPickNo[2]; //序号
        // The serial is recorded with flag "1", where getNo's provisional claim uses "0".
        dbPrpMaxUse.setGroupNo(strGroupNo); //组号
        dbPrpMaxUse.setTableName(iTableName); //表名
        dbPrpMaxUse.setMaxNo(strMaxNo); //最大号
        dbPrpMaxUse.setFlag("1"); //标志

        // Any insert failure is caught by the outer handler and becomes a false result, so it
        // never reaches the caller. Failures in pickNo, before this block, still propagate.
        try {
            try {
                dbPrpMaxUse.insert();
            } catch (SQLException sqlex) {
                blnResult = false;
                throw sqlex;
            } catch (Exception ex) {
                blnResult = false;
                throw ex;
            }
        } catch (Throwable e) {}
        return blnResult;
    }

    /**
     * 获得业务单证号
     * @param dbPool DbPool:连接池
     * @param iTableName String：单证表名
     * @param iBizNo String：业务号
     * @throws UserException 用户自定义异常
     * @throws SQLException SQL异常
     * @throws Exception Exception
     * @return String：业务单证号
     */
    public String getNo(DbPool dbPool, String iTableName, String iBizNo) throws
        UserException, SQLException, Exception {
        Vector vecSchemas = new Vector();
        DBUtiKey dBUtiKey = new DBUtiKey();
        int intResult = 0;
        String strCertiNoMax = ""; //最大号码
        String strCertiNoCurrent = ""; //当前号码
        String strCondition = ""; //最大号码条件
        String strMaxNo = "";
        String strHeadID = ""; //硬编码头
        int intMaxLength = 2; //编号长度
        int intPos = 0;
        int intMaxNo = 0;
        // Same derivation as getNo(table, bizNo), run through the given connection pool. It
        // handles prpphead and prplcompensate only, without the 25-character filter or a
        // fee-notice branch.
        iTableName = iTableName.trim().toLowerCase();
//--------------------查找硬编码信息
        intResult = dBUtiKey.getInfo(dbPool, iTableName);
        if (intResult == 100) {
            strHeadID = "E"; //如果查不到定义，默认批单号硬编码为"E"
       } else {
            strHeadID = dBUtiKey.getHeadID(); //查找硬编码头
        }
        if (iTableName.equals("prpphead")) {
            DBPrpPhead dbPrpPhead = new DBPrpPhead();
            intMaxLength = 2;
            strCondition = "SELECT * FROM " + iTableName +
                           " WHERE EndorseNo LIKE '" + quoteLiteral(strHeadID +
                           iBizNo.substring(1, iBizNo.length())) + "-%'" +
                           " ORDER BY EndorseNo DESC";
            vecSchemas = dbPrpPhead.findByConditions(dbPool, strCondition);
            if (vecSchemas.size() > 0) {
                PrpPheadSchema prpPheadSchema = (PrpPheadSchema) vecSchemas.
                        iterator().
                        next();
                strCertiNoMax = prpPheadSchema.getEndorseNo();
            }
        } else if (iTableName.equals("prplcompensate")) {
            DBPrpLcompensate dbPrpLcompensate = new DBPrpLcompensate();
            intMaxLength = 3;

            strCondition = "SELECT * FROM " + iTableName +
                           " WHERE CompensateNo LIKE '" + quoteLiteral(iBizNo) + "-%'" +
                           " ORDER BY CompensateNo DESC";
            vecSchemas = dbPrpLcompensate.findByConditions(dbPool, strCondition);
            if (vecSchemas.size() > 0) {
                PrpLcompensateSchema prpLcompensateSchema = (
                        PrpLcompensateSchema) vecSchemas.
                        iterator().next();
                strCertiNoMax = prpLcompensateSchema.getCompensateNo();
            }
        }
        // Example for prplcompensate with head "C": iBizNo "X88" and highest "X88-041" give 42 and
        // the result "C88-042". A table not handled above starts at "01".
        intPos = strCertiNoMax.lastIndexOf('-');
        intMaxNo = 0;
        if (intPos > -1) {
            strMaxNo = strCertiNoMax.substring(intPos + 1);
        } else {
            strMaxNo = "0";
        }
        intMaxNo = Integer.parseInt(strMaxNo) + 1;
        strCertiNoCurrent = StringUtils.newString("0",
                                          intMaxLength -
                                          String.valueOf(intMaxNo).length()) +
                            intMaxNo;
        // On this path the width check covers every table: a padded suffix longer than two digits
        // for endorsements or three for compensations raises "too long!".
        if (strCertiNoCurrent.length() > intMaxLength) {
            throw new Exception("too long!");
        }
        strCertiNoCurrent = strHeadID + iBizNo.substring(1) + "-" +
                            strCertiNoCurrent;
        return strCertiNoCurrent;
    }

    /**
     * Doubles each single quote so the value can sit inside a single-quoted SQL literal; null is
     * returned unchanged.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public static void main(String args[]) {
    }	
}
