/*
 * Runs paged searches over endorsement data and turns each row into a ZhQueryEndorseSchema held in
 * one shared Vector, which callers then read through getSize and getArr. There are two query
 * families. getZhQueryData and getCount read the PrpP tables, keyed by EndorseNo, and keep only
 * rows whose PrpPhead.UnderWriteFlag is 1 or 3. getZhQueryPreData and getPreCount read the PrpCP
 * tables, keyed by PolicyNo, and apply the opposite flag filter. Each family builds its FROM and
 * join text from the class code, then appends the caller's where fragment unchanged. Every data
 * query resets the Vector first, so a call replaces the previous page rather than adding to it.
 */
package com.sylarix.prpall.blsvr.qry;

import com.sylarix.prpall.blsvr.cb.BLPrpCinsured;
import com.sylarix.prpall.schema.ZhQueryEndorseSchema;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.database.PagedStatementFactory;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.util.Vector;

/**
* Description: 暂存单查询/批改查询
*
*/
public class BLEndorseZhQuery {
    /**
     * Holds only the rows of the most recent data query; both getZh methods replace it through
     * initArr before filling it, and the accessors below index straight into it.
     */
    private Vector schemas = new Vector();
    public BLEndorseZhQuery() {
    }

    /**
    * 将Vector 成员初始化
    * @throws Exception
    */
    public void initArr() throws Exception {
       // Called at the start of both data queries, so results never accumulate across calls.
       schemas = new Vector();
    }
    /**
    * 向保单数据表Vector成员中插入元素
    * @param iZhQueryEndorseSchema ZhQueryEndorseSchema
    * @throws Exception
    */
    public void setArr( ZhQueryEndorseSchema iZhQueryEndorseSchema ) throws Exception {
       try {
         schemas.add( iZhQueryEndorseSchema );
       }
       catch( Exception exception ) {
            throw exception;
       }
    }

    /**
    * 向保单数据表Vector成员中替换元素
    * @param iZhQueryEndorseSchema ZhQueryEndorseSchema
    * @param index int
    * @throws Exception
    */
    public void setArr( ZhQueryEndorseSchema iZhQueryEndorseSchema,int index ) throws Exception {
       try {
         // setElementAt only replaces an existing slot; an index at or beyond getSize throws
         // ArrayIndexOutOfBoundsException rather than growing the Vector.
         schemas.setElementAt( iZhQueryEndorseSchema,index );
       }
       catch( Exception exception ) {
            throw exception;
       }
    }

    /**
    * 从保单数据表Vector成员中获取元素
    * @param index int
    * @return ZhQueryEndorseSchema
    * @throws Exception
    */
    public  ZhQueryEndorseSchema getArr( int index ) throws Exception {

       ZhQueryEndorseSchema zhQueryEndorseSchema = null;

       try {
           // The cast assumes every stored element is a ZhQueryEndorseSchema; an out-of-range
           // index throws from Vector.get and is rethrown unchanged.
           zhQueryEndorseSchema = (ZhQueryEndorseSchema)schemas.get( index );
       }
       catch( Exception exception ) {
            throw exception;
       }
              return zhQueryEndorseSchema;
    }

    /**
    * 从保单数据表Vector成员中删除元素
    * @param index int
    * @throws Exception
    */
    public void remove( int index ) throws Exception {
        try {
           schemas.remove(index);
        }
        catch( Exception exception ) {
            throw exception;
        }
    }

    /**
    * 取得模型对象Vector元素个数
    * @return int
    * @throws Exception
    */
    public int getSize() throws Exception {

           return schemas.size();
    }

    /**
     * Opens its own connection from the DDCCDATASOURCE setting, delegates to the DbPool overload,
     * and closes the pool in finally whether the query succeeds or throws.
     */
    public void getZhQueryPreData( String iWherePart,String iClassCode,int intPageNum,int intPageCount ) throws UserException,Exception {

        DbPool dbpool = new DbPool();
        try {
            dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );
            getZhQueryPreData( dbpool,iWherePart,iClassCode,intPageNum,intPageCount );
        }
        catch( Exception exception ) {
            throw exception;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Fills the Vector with one page of rows from the PrpCP tables. iWherePart is appended
     * directly after FROM text that ends in 'AND ', so it must begin with a condition. Page
     * numbers start at 1, and the connection is owned by the caller and is not closed here.
     */
    public void getZhQueryPreData( DbPool dbpool,String iWherePart,String iClassCode,int intPageNum,int intPageCount ) throws UserException, Exception {

        String strSqlStatement = "";
        String strFromPart = "";
        ResultSet resultSet = null;
        ZhQueryEndorseSchema zhQueryEndorseSchema = null;
        initArr();
        String[] arrEndorType = null;
        String strEndorType = "";
        String strEndorTypeName = "";
        int index = 0;
        BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
        BLPrpDuser blPrpDuser = new BLPrpDuser();
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        BLPrpCinsured blPrpCinsured   = new BLPrpCinsured();

        int intStartNum = 0;
        int intEndNum = 0;
        // Page window arithmetic: page 1 with 10 rows per page gives bounds 0 and 10, and page 3
        // gives 20 and 30; a page number of 0 yields a negative start.
        intStartNum = ( intPageNum - 1 ) * intPageCount;
        intEndNum = intPageNum * intPageCount;

      strSqlStatement =" SELECT DISTINCT PrpPhead. EndorseNo,"+
                       "   PrpCPmain.PolicyNo, PrpCPmain.ProposalNo, PrpCPmain.RiskCode,"+
                       "   PrpCPmain.InsuredCode, PrpPhead.EndorType, "+
                       " PrpPhead.ValidDate, PrpCPmain.ComCode, "+
                       " PrpCPmain.Handler1Code, PrpCPmain.PrintNo ";
        strFromPart = getPreFromPart( iClassCode );
        strSqlStatement += strFromPart + iWherePart;
        // The factory wraps the assembled statement for row-window paging using the two bounds
        // computed above.
        strSqlStatement = PagedStatementFactory.getInstance().getPagedStatement( strSqlStatement, intStartNum, intEndNum );
        resultSet = dbpool.query( strSqlStatement );
        while( resultSet.next() ) {

            zhQueryEndorseSchema = new ZhQueryEndorseSchema();
            zhQueryEndorseSchema.setEndorseNo(resultSet.getString( "EndorseNo" ));
            zhQueryEndorseSchema.setPolicyNo(resultSet.getString( "PolicyNo" ));
            zhQueryEndorseSchema.setProposalNo(resultSet.getString( "ProposalNo" ));
            zhQueryEndorseSchema.setRiskCode(resultSet.getString( "RiskCode" ));
            zhQueryEndorseSchema.setInsuredCode(resultSet.getString( "InsuredCode" ));
            zhQueryEndorseSchema.setEndorType(resultSet.getString( "EndorType" ));
            // Concatenating with an empty string turns the date into its text form, and turns a
            // null date into the text null.
            zhQueryEndorseSchema.setValidDate( resultSet.getDate( "ValidDate" ) + "" );
            zhQueryEndorseSchema.setComCode(resultSet.getString( "ComCode" ));
            zhQueryEndorseSchema.setHandler1Code(resultSet.getString( "Handler1Code" ));
            zhQueryEndorseSchema.setPrintNo(ChgData.nullToString(resultSet.getString("PrintNo")));
            // The risk, company and handler codes are each translated to display names through
            // helper objects created once before the loop and reused for every row.
            zhQueryEndorseSchema.setRiskName(blPrpDrisk.translateCode(resultSet.getString("Riskcode"),true));
            zhQueryEndorseSchema.setComName(blPrpDcompany.translateCode(resultSet.getString("ComCode"),true));
            zhQueryEndorseSchema.setHandler1Name(blPrpDuser.translateCode(resultSet.getString("Handler1Code"),true));
            //获取被保险人信息
            blPrpCinsured.query(" PolicyNo='"+escapeLiteral(resultSet.getString("PolicyNo"))+"' AND InsuredCode='"+escapeLiteral(resultSet.getString("InsuredCode"))+"'");
            // One BLPrpCinsured object is reused for every row, and only its first match is read.
            // When there is no match, the insured name and identity fields stay unset. Quotes in
            // the policy and insured codes were doubled by escapeLiteral before they went into the
            // filter.
            if(blPrpCinsured.getSize()>0)
            {
                zhQueryEndorseSchema.setInsuredName(blPrpCinsured.getArr(0).getInsuredName());
                zhQueryEndorseSchema.setIdentifyType(blPrpCinsured.getArr(0).getIdentifyType());
                // The identity type name is looked up under the IdentifyType code group, from the
                // value just stored on the schema.
                zhQueryEndorseSchema.setIdentifyTypeName(blPrpDcode.translateCode("IdentifyType",zhQueryEndorseSchema.getIdentifyType(),true));
                zhQueryEndorseSchema.setIdentifyNumber(blPrpCinsured.getArr(0).getIdentifyNumber());
            }
            strEndorTypeName = "";
            strEndorType =  zhQueryEndorseSchema.getEndorType();

            // EndorType can hold several codes separated by commas. Each code is translated under
            // the EndorType group and prefixed with a comma, so 01,05 becomes ,name01,name05
            // before the leading comma is removed.
            arrEndorType = Str.split(strEndorType,",");
            for(index = 0;index<arrEndorType.length;index++)
            {
                strEndorTypeName += "," + blPrpDcode.translateCode("EndorType",arrEndorType[index],true);
            }
            // The length check leaves the text alone when nothing or only a lone comma was built,
            // so substring never runs on an empty string.
            if(strEndorTypeName.length()>1)
            {
                strEndorTypeName = strEndorTypeName.substring(1);
            }

            zhQueryEndorseSchema.setEndorTypeName(strEndorTypeName);

            schemas.add( zhQueryEndorseSchema );
        }
        resultSet.close();
    }

    /**
     * Same connection handling as the getZhQueryPreData overload, applied to the PrpP data query.
     */
    public void getZhQueryData( String iWherePart,String iClassCode,int intPageNum,int intPageCount ) throws UserException,Exception {

        DbPool dbpool = new DbPool();
        try {
            dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );
            getZhQueryData( dbpool,iWherePart,iClassCode,intPageNum,intPageCount );
        }
        catch( Exception exception ) {
            throw exception;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Uses the same row mapping as getZhQueryPreData, but selects from PrpPmain and the tables
     * joined by getFromPart, so it returns endorsements whose head flag is 1 or 3. The where
     * fragment must again start with a condition, because the FROM text ends with 'AND '.
     */
    public void getZhQueryData( DbPool dbpool,String iWherePart,String iClassCode,int intPageNum,int intPageCount ) throws UserException, Exception {

        String strSqlStatement = "";
        String strFromPart = "";
        ResultSet resultSet = null;
        ZhQueryEndorseSchema zhQueryEndorseSchema = null;
        String[] arrEndorType = null;
        String strEndorType = "";
        String strEndorTypeName = "";
        int index = 0;
        initArr();
        BLPrpDrisk blPrpDrisk = new BLPrpDrisk();
        BLPrpDuser blPrpDuser = new BLPrpDuser();
        BLPrpDcode blPrpDcode = new BLPrpDcode();
        BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
        BLPrpCinsured blPrpCinsured   = new BLPrpCinsured();
        int intStartNum = 0;
        int intEndNum = 0;
        intStartNum = ( intPageNum - 1 ) * intPageCount;
        intEndNum = intPageNum * intPageCount;

       strSqlStatement = " SELECT DISTINCT PrpPhead. EndorseNo,"+
                        " PrpPmain.PolicyNo, PrpPmain.ProposalNo, PrpPmain.RiskCode, " +
                        "PrpPmain.InsuredCode,PrpPhead.EndorType,PrpPhead.ValidDate, " +
                        "PrpPmain.ComCode, PrpPmain.Handler1Code, PrpPmain.PrintNo ";
        strFromPart = getFromPart( iClassCode );
        strSqlStatement += strFromPart + iWherePart;
        strSqlStatement = PagedStatementFactory.getInstance().getPagedStatement( strSqlStatement, intStartNum, intEndNum );
        resultSet = dbpool.query( strSqlStatement );
        while( resultSet.next() ) {

            zhQueryEndorseSchema = new ZhQueryEndorseSchema();
            zhQueryEndorseSchema.setEndorseNo(resultSet.getString( "EndorseNo" ));
            zhQueryEndorseSchema.setPolicyNo(resultSet.getString( "PolicyNo" ));
            zhQueryEndorseSchema.setProposalNo(resultSet.getString( "ProposalNo" ));
            zhQueryEndorseSchema.setRiskCode(resultSet.getString( "RiskCode" ));
            zhQueryEndorseSchema.setInsuredCode(resultSet.getString( "InsuredCode" ));
            zhQueryEndorseSchema.setEndorType(resultSet.getString( "EndorType" ));
            zhQueryEndorseSchema.setValidDate( resultSet.getDate( "ValidDate" ) + "" );
            zhQueryEndorseSchema.setComCode(resultSet.getString( "ComCode" ));
            zhQueryEndorseSchema.setHandler1Code(resultSet.getString( "Handler1Code" ));
            zhQueryEndorseSchema.setPrintNo(ChgData.nullToString(resultSet.getString("PrintNo")));
            zhQueryEndorseSchema.setRiskName(blPrpDrisk.translateCode(resultSet.getString("Riskcode"),true));
            zhQueryEndorseSchema.setComName(blPrpDcompany.translateCode(resultSet.getString("ComCode"),true));
            zhQueryEndorseSchema.setHandler1Name(blPrpDuser.translateCode(resultSet.getString("Handler1Code"),true));
            //获取被保险人信息
            blPrpCinsured.query(" PolicyNo='"+escapeLiteral(resultSet.getString("PolicyNo"))+"' AND InsuredCode='"+escapeLiteral(resultSet.getString("InsuredCode"))+"'");
            // Insured details come from the BLPrpCinsured record matched by policy and insured
            // code, not from the PrpPinsured table joined in the main query.
            if(blPrpCinsured.getSize()>0)
            {
                zhQueryEndorseSchema.setInsuredName(blPrpCinsured.getArr(0).getInsuredName());
                zhQueryEndorseSchema.setIdentifyType(blPrpCinsured.getArr(0).getIdentifyType());
                zhQueryEndorseSchema.setIdentifyTypeName(blPrpDcode.translateCode("IdentifyType",zhQueryEndorseSchema.getIdentifyType(),true));
                zhQueryEndorseSchema.setIdentifyNumber(blPrpCinsured.getArr(0).getIdentifyNumber());
            }
            strEndorTypeName = "";
            strEndorType =  zhQueryEndorseSchema.getEndorType();

            arrEndorType = Str.split(strEndorType,",");
            for(index = 0;index<arrEndorType.length;index++)
            {
                strEndorTypeName += "," + blPrpDcode.translateCode("EndorType",arrEndorType[index],true);
            }
            if(strEndorTypeName.length()>1)
            {
                strEndorTypeName = strEndorTypeName.substring(1);
            }

            zhQueryEndorseSchema.setEndorTypeName(strEndorTypeName);

            schemas.add( zhQueryEndorseSchema );
        }
        resultSet.close();
    }

    /**
     * Counts distinct endorsement numbers over the same FROM and where text as getZhQueryData, so
     * callers can size the pages. If the query returns no row, the count stays 0.
     */
    public int getCount(DbPool dbpool,String iWherePart,String iClassCode) throws Exception {

        int intCount = 0;
        String strFromPart = "";
        String strSQL =  " SELECT COUNT(DISTINCT PrpPmain.EndorseNo) " ;
        strFromPart = getFromPart( iClassCode );
        strSQL += strFromPart + iWherePart;
        ResultSet resultSet = dbpool.query( strSQL );
        if( resultSet.next() ) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
          return intCount;
    }

    /**
     * Wraps the DbPool overload with its own connection, opened from DDCCDATASOURCE and closed
     * before returning or rethrowing.
     */
    public int getCount(String iWherePart,String iClassCode) throws Exception {

        int intCount = 0;
        DbPool dbpool = new DbPool();
          dbpool.open( SysConfig.getProperty( "DDCCDATASOURCE" ));
        try {
            intCount = getCount( dbpool,iWherePart,iClassCode );
            dbpool.close();
        }
        catch( Exception exception ) {
            dbpool.close();
            throw exception;
        } finally {
          dbpool.close();
        }
          return intCount;
    }

    /**
     * Chooses the extra tables from the class code. 09 and 10 add PrpPmainCargo and PrpPitemKind,
     * 11 adds PrpPitemShip, 05 adds PrpPitemcar, and any other code joins only the head and
     * insured tables. The (+) markers are Oracle outer joins, so a missing detail or insured row
     * does not drop the endorsement, while the head join stays inner. A null class code throws
     * NullPointerException.
     */
    private String getFromPart(String iClassCode) throws Exception {
    //返回统计数据中的From部分
        String strFromPart = "";
        if( iClassCode.equals("09") || iClassCode.equals("10") ) {
            strFromPart = " FROM PrpPmain, PrpPmainCargo, PrpPitemKind, PrpPhead, PrpPinsured " +
            "Where PrpPmain.EndorseNo= PrpPmainCargo. EndorseNo(+)  AND PrpPmain.EndorseNo= " +
            "PrpPitemKind.EndorseNo(+)  AND PrpPmain.EndorseNo= PrpPhead.EndorseNo  AND " +
            "PrpPmain.EndorseNo=PrpPinsured.EndorseNo(+) ";
        }else if( iClassCode.equals("11") ) {
            strFromPart = " FROM PrpPmain, PrpPitemShip, PrpPhead, PrpPinsured  Where " +
              "PrpPmain.EndorseNo= PrpPitemShip.EndorseNo(+)  AND PrpPmain.EndorseNo= PrpPhead.EndorseNo AND " +
               "PrpPmain.EndorseNo=PrpPinsured.EndorseNo(+) ";
        }else if( iClassCode.equals("05") ) {
            strFromPart = " FROM PrpPmain, PrpPitemcar, PrpPhead, PrpPinsured  Where " +
              "PrpPmain.EndorseNo= PrpPitemcar.EndorseNo(+)  AND PrpPmain.EndorseNo= PrpPhead.EndorseNo  " +
              "AND PrpPmain.EndorseNo=PrpPinsured.EndorseNo(+) ";
        }else {
            strFromPart = " FROM PrpPmain, PrpPhead, PrpPinsured  Where PrpPmain.EndorseNo= " +
              "PrpPhead.EndorseNo  AND PrpPmain.EndorseNo=PrpPinsured.EndorseNo(+) ";
        }
        // The trailing AND is left open for the caller's where fragment, which must supply the
        // next condition.
        strFromPart += "AND PrpPhead.UnderWriteFlag IN ('1','3') AND " ;
        return strFromPart;
    }

    /**
     * Counts distinct PrpCPmain.PolicyNo values over the same FROM text that getZhQueryPreData
     * uses. It returns 0 when the query yields no row.
     */
    public int getPreCount(DbPool dbpool,String iWherePart,String iClassCode) throws Exception {

        int intCount = 0;
        String strFromPart = "";
        String strSQL =  " SELECT COUNT(DISTINCT PrpCPmain.PolicyNo) " ;
        strFromPart = getPreFromPart( iClassCode );
        strSQL += strFromPart + iWherePart;
        ResultSet resultSet = dbpool.query( strSQL );
        if( resultSet.next() ) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
          return intCount;
    }

    /**
     * Wraps getPreCount with its own connection, opened from DDCCDATASOURCE and closed before
     * returning or rethrowing.
     */
    public int getPreCount(String iWherePart,String iClassCode) throws Exception {

        int intCount = 0;
        DbPool dbpool = new DbPool();
          dbpool.open( SysConfig.getProperty( "DDCCDATASOURCE" ));
        try {
            intCount = getPreCount( dbpool,iWherePart,iClassCode );
            dbpool.close();
        }
        catch( Exception exception ) {
            dbpool.close();
            throw exception;
        } finally {
          dbpool.close();
        }
          return intCount;
    }

    private String getPreFromPart(String iClassCode) throws Exception {
    //返回统计数据中的From部分
      String strFromPart = "";
      strFromPart =" SELECT DISTINCT PrpPhead. EndorseNo, "+
                      "  PrpCPmain.PolicyNo, PrpCPmain.ProposalNo, PrpCPmain.RiskCode,"+
                      "   PrpCPmain.InsuredCode, PrpPhead.EndorType, "+
                      " PrpPhead.ValidDate, PrpCPmain.ComCode, "+
                      " PrpCPmain.Handler1Code, PrpCPmain.PrintNo ";

        // Uses the same class code choice as getFromPart, but every table is joined on PolicyNo
        // with plain inner joins, so a policy lacking any joined row is left out of the results.
        if (iClassCode.equals("09") || iClassCode.equals("10")) {
            strFromPart = " FROM PrpCPmain, PrpCPmainCargo,  "+
                          " PrpCPitemKind, PrpPhead, PrpCPinsured " +
                          " Where PrpCPmain.PolicyNo= PrpCPmainCargo. PolicyNo  AND PrpCPmain.PolicyNo= " +
                          "PrpCPitemKind.PolicyNo  AND PrpCPmain.PolicyNo= PrpPhead.PolicyNo  " +
                          "AND PrpCPmain.PolicyNo=PrpCPinsured.PolicyNo ";
        }
        else if (iClassCode.equals("11")) {
            strFromPart = " FROM PrpCPmain, PrpCPitemShip, PrpPhead, PrpCPinsured " +
                          " Where PrpCPmain.PolicyNo= PrpCPitemShip.PolicyNo  AND PrpCPmain.PolicyNo= PrpPhead.PolicyNo " +
                          " AND PrpCPmain.PolicyNo=PrpCPinsured.PolicyNo ";
        }
        else if (iClassCode.equals("05")) {
            strFromPart = " FROM PrpCPmain, PrpCPitemcar, PrpPhead, PrpCPinsured " +
                          " Where PrpCPmain.PolicyNo= PrpCPitemcar.PolicyNo   " +
                          "AND PrpCPmain.PolicyNo= PrpPhead.PolicyNo  AND PrpCPmain.PolicyNo=PrpCPinsured.PolicyNo ";
        }
        else {
            strFromPart ="FROM PrpCPmain, PrpPhead, PrpCPinsured  Where PrpCPmain.PolicyNo= " +
              "PrpPhead.PolicyNo  AND PrpCPmain.PolicyNo=PrpCPinsured.PolicyNo ";
        }
         // Keeps head rows whose UnderWriteFlag is not 1 or 3, the opposite filter to getFromPart,
         // and again leaves a trailing AND for the caller.
         strFromPart += "AND PrpPhead.UnderWriteFlag NOT IN ('1','3') AND " ;
        return strFromPart;
    }

    private String getPagedStatement( String strSqlStatement,int intStartNum,int intEndNum ) throws UserException {

        String strDBType = SysConfig.getProperty( "DBTYPE" );
        if( strDBType.equals("ORACLE") ) {
            strSqlStatement = getPagedStatement4Oracle( strSqlStatement,intStartNum,intEndNum );
        }
        else if( strDBType.equals("DB2") ) {
            strSqlStatement = getPagedStatement4DB2( strSqlStatement,intStartNum,intEndNum,"''" );
        }
          return strSqlStatement;
    }

    private  String getPagedStatement4Oracle( String sqlStatement, int startIndex, int endIndex ) {

        sqlStatement = " SELECT * FROM ( Select RowNum As LineNum,PagedT.* From ( " + sqlStatement ;
        sqlStatement += ") PagedT Where RowNum<=" + endIndex;
        sqlStatement += ") Where LineNum>" + startIndex;
          return sqlStatement ;
    }

    private String getPagedStatement4DB2( String sqlStatement,long startIndex, long endIndex, String orderByColumn ) {

        StringBuffer sb = new StringBuffer();
        sb.append( "SELECT * FROM (" );
        sb.append( "Select rownumber() over(Order By " );
        sb.append( orderByColumn );
        sb.append( " DESC) As LineNum, " );
        sb.append( sqlStatement.substring( sqlStatement.toUpperCase().indexOf( "SELECT" ) ));
        sb.append( "Select".length() );
        sb.append( ") As PagedT Where LineNum<=" );
        sb.append( endIndex );
        sb.append( " And LineNum>" );
        sb.append( startIndex );
          return sb.toString();
    }

    /**
     * Doubles single quotes so a code can sit inside a quoted SQL literal. Null is returned
     * unchanged, and concatenating null gives the text null.
     */
    private static String escapeLiteral( String value ) {
        return value == null ? null : value.replace( "'", "''" );
    }

    public static void main(String[] args) {
    }

}
