/*
 * Looks up one endorsement by its number and copies the first matching row into an
 * EndorsementInfo. The query joins prppmain with prpphead on the endorsement number. The company
 * code is translated through BLComCodeConvert. The three date columns become Calendars by turning
 * them into text and parsing that text back. The change amounts are read as doubles. When no row
 * matches, the returned EndorsementInfo is new and no setter has been called on it.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.EndorsementInfo;
import com.sylarix.prpallzy.util.BLComCodeConvert;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBEndorsementInfo {
    /**
     * The initializer creates a DBManager, but the constructor then overwrites it, so each query
     * runs through the manager passed in by the caller.
     */
    protected DBManager dbManager = new DBManager();
    private static Log logger = LogFactory.getLog(DBEndorsementInfo.class);

    public DBEndorsementInfo(DBManager dbManager) {

        this.dbManager = dbManager;
    }

    public EndorsementInfo findByPrimaryKey(String endorseNo) throws Exception {//根据批单号查询批单信息
        StringBuffer buffer = new StringBuffer(200);
        buffer.append("Select ");
        buffer.append("p.comcode,");
        buffer.append("p.EndorseNo,");
        buffer.append("p.POLICYNO, ");
        buffer.append("b.endortype,");
        buffer.append("b.endordate,");
        buffer.append("b.validdate,");
        buffer.append("b.UNDERWRITEENDDATE,");
        buffer.append("p.CHGPREMIUM, ");
        buffer.append("p.CHGAMOUNT,");
        buffer.append("p.CHGSTATQUANTITY,");
        buffer.append("p.CHGINSURED ");
        buffer.append("FROM prppmain p,prpphead b ");
        // The debug text is built only when debug logging is on, and it puts the endorsement
        // number inline in quotes so the logged SQL can be read. The statement that actually runs
        // binds the number as a parameter instead.
        if( logger.isDebugEnabled() ){
            StringBuffer debugBuffer = new StringBuffer(buffer.length()*4);
            debugBuffer.append( buffer.toString() );
            debugBuffer.append( "where p.endorseNo = b.endorseNo" );
            debugBuffer.append( "and p.endorseNo=" ).append( "'" ).append(endorseNo).append( "'" );
            logger.debug( debugBuffer.toString() );
        }
        buffer.append( "where p.endorseNo = b.endorseNo" );
        // The single placeholder is bound to endorseNo at index 1. The order of the select list
        // fixes the column indexes 1 to 11 read from the row below.
        buffer.append( " and p.endorseNo = ? " );
        dbManager.prepareStatement(buffer.toString());
        dbManager.setString(1, endorseNo);
        ResultSet resultSet = dbManager.executePreparedQuery();
        EndorsementInfo endorsementInfo = new EndorsementInfo();
        // A new Calendar is made before each of the three date setters, so each setter receives
        // its own object.
        Calendar cal=  new GregorianCalendar();
        String str="";
        // Each date is parsed against this pattern. If the text from toString(16) has any other
        // shape, parse throws ParseException, which propagates out of the method.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Only the first row is read, even if the join returns more than one.
        if(resultSet.next()){
            String companyCode = dbManager.getString(resultSet,1);//机构代码
            BLComCodeConvert blcomCodeConvert=new BLComCodeConvert();
            endorsementInfo.setCompanyCode(blcomCodeConvert.getNewComCode(companyCode));//保险公司代码（新保监会代码）
            endorsementInfo.setEndorsementNumber(dbManager.getString(resultSet,2));//批单号
            endorsementInfo.setPolicyNumber(dbManager.getString(resultSet,3));//保单号

            // Column 5 is endordate, column 6 is validdate and column 7 is UNDERWRITEENDDATE. Each
            // is fetched with getDateTime(…,16,…) and converted to text with toString(16) before
            // parsing.
            str = dbManager.getDateTime( resultSet,16,5 ).toString( 16 );
            Date date = sdf.parse(str);
            cal.setTime(date);
            endorsementInfo.setEndorsementDate( cal);//批改日期

            str = dbManager.getDateTime( resultSet,16,6 ).toString( 16 );
            Date date1 = sdf.parse(str);
            cal = new GregorianCalendar();
            cal.setTime(date1);
            endorsementInfo.setEndorsementValidateDate( cal);//保险责任起始日期

            str = dbManager.getDateTime( resultSet,16,7 ).toString( 16 );
            Date date2 = sdf.parse(str);
            cal = new GregorianCalendar();
            cal.setTime(date2);
            endorsementInfo.setEndorsementUnderwritingDate( cal);//签批日期

            // Columns 8 to 11 carry the premium, amount, quantity and insured-count changes, in
            // the order of the select list.
            endorsementInfo.setPremiumChangeAmount(dbManager.getDouble(resultSet,8));//保费增收或减收
            endorsementInfo.setSumInsuredChangeAmount(dbManager.getDouble(resultSet,9));//保额增收或减收
            endorsementInfo.setObjectNumberChangeAmount(dbManager.getDouble(resultSet,10));//保险标的数量增收或减收
            endorsementInfo.setFamersNumberChangeAmount(dbManager.getDouble(resultSet,11));//受益人数增收或减收
            // Neither the reason nor the confirm sequence is in the query, so both are set to
            // empty strings.
            endorsementInfo.setEndorsementReason("");//批改原因
            endorsementInfo.setConfirmSequenceNo("");//置空
        }
        resultSet.close();
        // This success message is logged for every call that reaches here, including one where no
        // row matched.
        logger.info("DBEndorsementInfo findByPrimaryKey Success!");
        return endorsementInfo;
    }
}
