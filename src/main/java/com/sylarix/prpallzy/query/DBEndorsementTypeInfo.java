/*
 * Lists the endorsement types recorded on one policy by reading every prpphead row for the policy
 * number. A row's endortype column can hold several codes separated by commas. Each code becomes
 * its own EndorsementTypeInfo, carrying the row's endorsement number and the code as converted by
 * CodeConvert. For example, a row with types "A,B" yields two entries that share one endorsement
 * number.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.EndorsementTypeInfo;
import com.sylarix.prpallzy.util.CodeConvert;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBEndorsementTypeInfo {
    protected DBManager dbManager = new DBManager();
    private static Log logger = LogFactory.getLog(DBEndorsementTypeInfo.class);

    public DBEndorsementTypeInfo(DBManager dbManager) {

        this.dbManager = dbManager;
    }

    public EndorsementTypeInfo[] findByPrimaryKey(String policyNo) throws Exception {//根据保单号查询批改信息
        StringBuffer buffer = new StringBuffer(200);
        buffer.append("Select ");
        buffer.append("endorseNo, ");//批单号
        buffer.append("endortype ");//批改类型
        buffer.append("FROM prpphead  ");
        if( logger.isDebugEnabled() ){
            StringBuffer debugBuffer = new StringBuffer(buffer.length()*4);
            debugBuffer.append( buffer.toString() );
            debugBuffer.append( " where policyNo=" ).append( "'" ).append(policyNo).append( "'" );
            logger.debug( debugBuffer.toString() );
        }
        buffer.append( "where policyNo = ? " );
        dbManager.prepareStatement(buffer.toString());
        dbManager.setString(1, policyNo);
        ResultSet resultSet = dbManager.executePreparedQuery();
        // This stays null unless at least one row is read, so a policy with no endorsements gives
        // the caller null, not an empty array.
        EndorsementTypeInfo[] endorsementTypeInfoListImpl = null;
        ArrayList list = new ArrayList();
        CodeConvert codeConvert=new CodeConvert();//码值转换
        // Every row is read, so all endorsements on one policy are returned.
        while(resultSet.next()){
            String endorsementType = dbManager.getString(resultSet, 2);//批改类型
            // String.split drops trailing empty strings, so "A,B," gives two codes, while an empty
            // column gives one empty code.
            String endorsementTypeList[] = endorsementType.split(",");//不同批改类型拆分循环
            for (int i=0;i<endorsementTypeList.length;i++){
                EndorsementTypeInfo endorsementTypeInfo = new EndorsementTypeInfo();
                endorsementTypeInfo.setEndorsementNumber(dbManager.getString(resultSet,1));//批单号
                endorsementTypeInfo.setEndorsementType(codeConvert.convertEndorsementType(endorsementTypeList[i]));//批改类型
                list.add(endorsementTypeInfo);
            }
            // The array is rebuilt from the whole list after each row, so after the last row it
            // holds every entry from every row, in the order read.
            endorsementTypeInfoListImpl = new EndorsementTypeInfo[list.size()];
            for (int j=0;j<list.size();j++){
                endorsementTypeInfoListImpl[j] = (EndorsementTypeInfo)list.get(j);
            }
        }
        resultSet.close();
        logger.info("DBEndorsementTypeInfo findByPrimaryKey Success!");
        return endorsementTypeInfoListImpl;
    }
}
