/*
 * Reads the insured-object details of a policy and copies the first joined row into an
 * InsuredObject. The query joins prpcitemkindorigin with prpproduct on risk code and with
 * prpcmainorigin on policy number. Quantity comes from prpcmainorigin, and the per-object amount
 * comes from the item row. The object code is taken from prpproduct's insuredobjectcode. For risk
 * 3107 that value is split on commas, and the item code picks which part is used.
 */
package com.sylarix.prpallzy.query;

import com.sylarix.aip.webservice.server.InsuredObject;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DBInsuredObject {
    protected DBManager dbManager = new DBManager();
    private static Log logger = LogFactory.getLog(DBInsuredObject.class);

    public DBInsuredObject(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    public InsuredObject findByPrimaryKey(String policyNo) throws Exception {  //根据保单号查询保险标的信息
        StringBuffer buffer = new StringBuffer(200);
        buffer.append("SELECT   cc.statquantity,aa.UNIT,aa.UNITAMOUNT,");
        buffer.append(" bb.insuredobjectcode, aa.riskcode, aa.itemcode FROM prpcitemkindorigin aa,prpproduct bb,prpcmainorigin cc ");
        // The logged SQL shows only the risk-code join and the policy filter. The statement that
        // actually runs, built below, also joins prpcmainorigin on the policy number.
        if( logger.isDebugEnabled() ){
            StringBuffer debugBuffer = new StringBuffer(buffer.length()*4);
            debugBuffer.append( buffer.toString() );
            debugBuffer.append( " where aa.riskcode =bb.riskcode " );
            debugBuffer.append( " and aa.PolicyNo=" ).append( "'" ).append(policyNo).append( "'" );
            logger.debug( debugBuffer.toString() );
        }
        buffer.append(" where aa.riskcode =bb.riskcode ");
        buffer.append( " and aa.PolicyNo = cc.PolicyNo " );
        buffer.append( " and aa.PolicyNo = ? " );
        dbManager.prepareStatement(buffer.toString());
        dbManager.setString(1, policyNo);
        ResultSet resultSet = dbManager.executePreparedQuery();
        InsuredObject insuredObject = new InsuredObject();
        // Only the first joined row is used; when a policy has several item rows, the rest are
        // ignored.
        if(resultSet.next()){
            insuredObject.setInsuredObjectNumber(dbManager.getDouble(resultSet, 1));//标的数量
            // The measurement unit is the fixed value "1" for every policy.
            insuredObject.setMeasuremantUnit("1");
            insuredObject.setUnitAmountInsured(dbManager.getDouble(resultSet, 3));//每标的保额
            if(dbManager.getString(resultSet, 5).equals("3107")){//险种代码3107：insuredobjectcode按逗号拆分，itemcode为1121取第一个，否则取第二个
                String str = dbManager.getString(resultSet, 4);
                // For example, "X,Y" with item code 1121 gives X, and with any other item code
                // gives Y. When the item code is not 1121, the column must contain at least two
                // parts.
                String Objectcode[] = str.split(",");
                if(dbManager.getString(resultSet, 6).equals("1121")){
                    insuredObject.setInsuredObjectCode(Objectcode[0]);
                }else{
                    insuredObject.setInsuredObjectCode(Objectcode[1]);
                }
            }else{
                // Other risks use the whole column with surrounding whitespace trimmed, whereas
                // the 3107 branch uses the split parts as they are.
                insuredObject.setInsuredObjectCode(dbManager.getString(resultSet, 4).trim());
            }
        }
        resultSet.close();
        return insuredObject;
    }
}
