/*
 * Reads a policy's policy holder from prpcinsured, using the row whose insuredflag is 2, and fills
 * an OrganizerInfo from the first matching row. The identity type goes through the same mapping as
 * in DBInsurantInfo, and an empty identity number becomes "**". Telephone, address and postcode
 * are copied exactly as read, with no fallback value. When no row matches, an OrganizerInfo with
 * no values set is returned.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.OrganizerInfo;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBOrganizerInfo {
    protected DBManager dbManager = new DBManager();
    private static Log logger = LogFactory.getLog(DBOrganizerInfo.class);

    public DBOrganizerInfo(DBManager dbManager) {

        this.dbManager = dbManager;
    }

    public OrganizerInfo findByPrimaryKey(String policyNo) throws Exception {//根据保单号查询投保人信息
        StringBuffer buffer = new StringBuffer(200);
        buffer.append("Select INSUREDNAME,IDENTIFYTYPE,IDENTIFYNUMBER,");
        buffer.append("PHONENUMBER,INSUREDADDRESS,POSTCODE FROM  prpcinsured  ");
        if( logger.isDebugEnabled() ){
            StringBuffer debugBuffer = new StringBuffer(buffer.length()*4);
            debugBuffer.append( buffer.toString() );
            debugBuffer.append( "WHERE insuredflag=2 ");
            debugBuffer.append( "and PolicyNo=" ).append( "'" ).append(policyNo).append( "'" );
            logger.debug( debugBuffer.toString() );
        }
        // Flag 2 selects the holder's row from the same table in which DBInsurantInfo uses flag 1
        // for the insured.
        buffer.append( "WHERE insuredflag=2 " );
        buffer.append( "and PolicyNo = ? " );
        dbManager.prepareStatement(buffer.toString());
        dbManager.setString(1, policyNo);
        ResultSet resultSet = dbManager.executePreparedQuery();
        OrganizerInfo organizerInfo = new OrganizerInfo();
        if(resultSet.next()){
            organizerInfo.setOrganizerName(dbManager.getString(resultSet, 1));//投保人名称
            // Codes 61, 62 and 63 map to 71, 72 and 73, 01 keeps its value, and anything else
            // gives 99.
            if(dbManager.getString(resultSet, 2).equals("61")){//证件类型码值转换，核心码值保险公司
                organizerInfo.setIDType("71");
            }else if(dbManager.getString(resultSet, 2).equals("62")){
                organizerInfo.setIDType("72");
            }else if(dbManager.getString(resultSet, 2).equals("63")){
                organizerInfo.setIDType("73");
            }else if(dbManager.getString(resultSet, 2).equals("01")){
                organizerInfo.setIDType("01");
            }else{
                organizerInfo.setIDType("99");
            }
            if(dbManager.getString(resultSet, 3).equals("")||dbManager.getString(resultSet, 3).length()==0){
                organizerInfo.setIDNumber("**");//证件号码
            }else{
                organizerInfo.setIDNumber(dbManager.getString(resultSet, 3));
            }
            // The contact name is not in the select list, so it is set to an empty string;
            // INSUREDNAME goes to the organizer name instead.
            organizerInfo.setLinkPersonName("");//联系人名称
            // These three columns are passed on unchanged, so a null or empty value reaches the
            // OrganizerInfo as it is, unlike in DBInsurantInfo.
            organizerInfo.setLinkPersonTelephone(dbManager.getString(resultSet, 4));//联系人电话
            organizerInfo.setOrganizerAddress(dbManager.getString(resultSet, 5));//联系人地址
            organizerInfo.setOrganizerPostcode(dbManager.getString(resultSet, 6));//联系人邮政编码
        }
        resultSet.close();
        return organizerInfo;
    }
}
