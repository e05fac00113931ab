/*
 * Reads the insured party of a policy from prpcinsured, using the row whose insuredflag is 1, and
 * fills an InsurantInfo from the first matching row. The identity type code is mapped to another
 * code set. An empty identity number becomes "**", and a null or empty telephone, address or
 * postcode also becomes "**". When no row matches, an InsurantInfo with no values set is returned.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.InsurantInfo;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBInsurantInfo {
    protected DBManager dbManager = new DBManager();
    private static Log logger = LogFactory.getLog(DBInsurantInfo.class);

    public DBInsurantInfo(DBManager dbManager) {

        this.dbManager = dbManager;
    }

    public InsurantInfo findByPrimaryKey(String policyNo) throws Exception {//根据保单号查询被保险人信息
        StringBuffer buffer = new StringBuffer(200);
        buffer.append("Select INSUREDNAME,IDENTIFYTYPE,IDENTIFYNUMBER,");
        // The trailing tab separates the table name from the WHERE clause appended after it.
        buffer.append("PHONENUMBER,INSUREDADDRESS,POSTCODE FROM   prpcinsured\t");
		if( logger.isDebugEnabled() ){
			StringBuffer debugBuffer = new StringBuffer(buffer.length()*4);
			debugBuffer.append( buffer.toString() );
			debugBuffer.append( "WHERE insuredflag=1 ");
			debugBuffer.append( "and PolicyNo=" ).append( "'" ).append(policyNo).append( "'" );
			logger.debug( debugBuffer.toString() );
		}
        buffer.append( "WHERE insuredflag=1 " );
        buffer.append( "and PolicyNo = ? " );
        dbManager.prepareStatement(buffer.toString());
        dbManager.setString(1, policyNo);
        // The prepared statement binds policyNo at index 1; the flag value is fixed in the SQL
        // text.
        ResultSet resultSet = dbManager.executePreparedQuery();
        InsurantInfo insurantInfo = new InsurantInfo();
        if(resultSet.next()){
            insurantInfo.setInsurantName(dbManager.getString(resultSet, 1));//被保险人名称
            // Codes 61, 62 and 63 become 71, 72 and 73, 01 stays 01, and any other value becomes
            // 99; for example, 62 gives 72. The column is read again for each comparison.
            if(dbManager.getString(resultSet, 2).equals("61")){//证件类型码值转换（核心码值保险公司 ）
                insurantInfo.setIDType("71");
            }else if(dbManager.getString(resultSet, 2).equals("62")){
                insurantInfo.setIDType("72");
            }else if(dbManager.getString(resultSet, 2).equals("63")){
                insurantInfo.setIDType("73");
            }else if(dbManager.getString(resultSet, 2).equals("01")){
                insurantInfo.setIDType("01");
            }else{
                insurantInfo.setIDType("99");
            }
            // An empty identity number is sent as "**", and any other value passes through
            // unchanged.
            if(dbManager.getString(resultSet, 3).equals("")||dbManager.getString(resultSet, 3).length()==0){
                insurantInfo.setIDNumber("**");//证件号码
            }else{
                insurantInfo.setIDNumber(dbManager.getString(resultSet, 3));
            }
            // Telephone, address and postcode each fall back to "**" when the column is null or
            // empty, so none of them is left empty once a row is found.
            if(dbManager.getString(resultSet, 4)!=null&&dbManager.getString(resultSet, 4).length()>0){//联系电话
                insurantInfo.setInsurantTelephone(dbManager.getString(resultSet, 4));
            }else{
                insurantInfo.setInsurantTelephone("**");
            }
            if(dbManager.getString(resultSet, 5)!=null&&dbManager.getString(resultSet, 5).length()>0){//联系地址
                insurantInfo.setInsurantAddress(dbManager.getString(resultSet, 5));
            }else{
                insurantInfo.setInsurantAddress("**");
            }
            if(dbManager.getString(resultSet, 6)!=null&&dbManager.getString(resultSet, 6).length()>0){//邮政编码
                insurantInfo.setInsurantPostcode(dbManager.getString(resultSet, 6));
            }else{
                insurantInfo.setInsurantPostcode("**");
            }
        }
        resultSet.close();
        return insurantInfo;
    }
}
