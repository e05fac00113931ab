/*
 * Checks one e-commerce policy record and then stores it, using a DbPool bound to the caller's
 * DBManager. validation looks up the company codes of the record's handler1, operator and handler
 * users. It rejects the record with an Exception carrying a message on the first failed rule, and
 * applies extra rules by risk code and business nature. When every rule passes, it marks the
 * record as new or duplicate by policy number, stamps its input date, saves it, and then calls
 * updateClauses on the same pool. A rule failure throws before save is reached.
 */
package com.sylarix.prpall.Ecommerce;

import com.sylarix.platform.bl.action.domain.BLPrpDagentRelateTypeAction;
import com.sylarix.platform.bl.action.domain.BLPrpDagentSharePerAction;
import com.sylarix.platform.dto.domain.PrpDagentRelateTypeDto;
import com.sylarix.platform.dto.domain.PrpDagentSharePerDto;
import com.sylarix.prpall.blsvr.sf.BLPrpJEcommerce;
import com.sylarix.prpall.dbsvr.sf.DBPrpJEcommerce;
import com.sylarix.prpall.interf.Visa;
import com.sylarix.prpall.schema.sf.PrpJEcommerceSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.blsvr.BLPrpDuser;
import com.sylarix.utility.database.DbPool;

/**
 * <p>Description:  个险跟单数据入库之前对数据的校验类</p>
 */

public class BLDataValidationAction {
	/**
	 * 对个险跟单数据入库之前校验类
	 *
	 */
    public BLDataValidationAction() {
    }
    /**
     * 校验方法
     * @param dbManager DBManager
     * @param prpJEcommerceSchema PrpJEcommerceSchema
     * @throws Exception
     */
    public void validation(DBManager dbManager, PrpJEcommerceSchema prpJEcommerceSchema) throws
            Exception {
            DbPool dbPool = new DbPool(); //同一事务使用同一dbPool连接
            dbPool.setDBManager(dbManager);
            String handler1ComCode = ""; //归属人员的归属机构
            String handlerComCode = ""; //经办人员的归属机构
            String operatorCode = "";
            // 查询录单人员的归属机构和该单证归属人员的归属机构
            BLPrpDuser blPrpDuser = new BLPrpDuser();
            // The lookups are compared with equals on the returned string, so handler1 and handler
            // must each belong to exactly the record's ComCode.
            handler1ComCode = blPrpDuser.queryUserComCode(dbPool, prpJEcommerceSchema.getHandler1Code());
            // operatorCode holds the operator's company code, not the operator code itself. It
            // becomes MakeCom even when a later check rejects the record, because the schema is
            // changed before any check runs.
            operatorCode = blPrpDuser.queryUserComCode(dbPool, prpJEcommerceSchema.getOperatorCode());
            // 录单人员归属机构存储为记单机构
            prpJEcommerceSchema.setMakeCom(operatorCode);
            //如果归属人员和归属机构不匹配
            if (!handler1ComCode.equals(prpJEcommerceSchema.getComCode())) {
                throw new Exception("归属人员和归属机构不匹配！");
            }
            //查询该单证经办人员的归属机构
            handlerComCode = blPrpDuser.queryUserComCode(dbPool,
                    prpJEcommerceSchema.getHandlerCode());
            //如果经办人员和归属机构不匹配
            if (!handlerComCode.equals(prpJEcommerceSchema.getComCode())) {
                throw new Exception("经办人员和归属机构不匹配！");
            }
            //投保份数必须大于0
            if (Integer.valueOf(prpJEcommerceSchema.getQuantity()).intValue() <= 0) {
                throw new Exception("投保份数要大于0！");
            }
            //单证号不能为空（只有定额产品需要数据校验）
            Visa visa = new Visa();
            // Membership is a substring test on the comma-joined list, not an exact match. For
            // these risk codes, the ratio code, visa code and serial number must each be non-null
            // and non-empty, checked in that order, before Visa.checkUsedReady is consulted.
            if ("2730,2739,2731,2702,2721,2703".indexOf(prpJEcommerceSchema.getRiskCode()) >-1) {
                if (prpJEcommerceSchema.getRatinoCode() == null ||
                    "".equals(prpJEcommerceSchema.getRatinoCode())) {
                    throw new Exception("定额产品款式名称不能为空！");
                }
                if (prpJEcommerceSchema.getVisaCode() == null ||
                    "".equals(prpJEcommerceSchema.getVisaCode())) {
                    throw new Exception("定额产品单证类型不能为空！");
                }
                if (prpJEcommerceSchema.getVisaSerialNo() == null ||
                    "".equals(prpJEcommerceSchema.getVisaSerialNo())) {
                    throw new Exception("定额产品单证流水号不能为空！");
                }
                // Availability is checked against handler1, not against the operator or the
                // handler.
                if (!visa.checkUsedReady(prpJEcommerceSchema.getHandler1Code(),
                    prpJEcommerceSchema.getVisaCode(),
                    prpJEcommerceSchema.getVisaSerialNo())) {
                    throw new Exception("单证类型或流水号不可用！");
                }
            }
            //2739产品需要校验车辆信息
            if ("2739".equals(prpJEcommerceSchema.getRiskCode())) {
                // Risk 2739 also passes the list test above, so it needs both the visa fields and
                // these vehicle fields.
                if (prpJEcommerceSchema.getLicenseNo() == null ||
                    "".equals(prpJEcommerceSchema.getLicenseNo())) {
                    throw new Exception("2739产品车牌号不能为空！");
                }
                if (prpJEcommerceSchema.getEngineNo() == null ||
                    "".equals(prpJEcommerceSchema.getEngineNo())) {
                    throw new Exception("2739产品发动机号不能为空！");
                }
                if (prpJEcommerceSchema.getCarTypeName() == null ||
                    "".equals(prpJEcommerceSchema.getCarTypeName())) {
                    throw new Exception("2739产品车辆类型不能为空！");
                }
            }
            //业务性质为代理时，校验相关联信息
            if ("02,03,04,05,06".indexOf(prpJEcommerceSchema.getBusinessNature()) > -1) {
                //查询代理人与协议或险种是否匹配
                BLPrpDagentSharePerAction blPrpDagentSharePerAction = new BLPrpDagentSharePerAction();
                //查询代理人与代理类型是否匹配
                BLPrpDagentRelateTypeAction blPrpDagentRelateTypeAction = new BLPrpDagentRelateTypeAction();
                // Both lookups run before the agent code is checked for emptiness; their results
                // are only inspected after that check.
                PrpDagentSharePerDto prpDagentSharePerDto = blPrpDagentSharePerAction.findByPrimaryKey(
                        dbManager,
                        prpJEcommerceSchema.getAgreementNo(),
                        prpJEcommerceSchema.getRiskCode(),
                        prpJEcommerceSchema.getAgentCode());
                PrpDagentRelateTypeDto prpDagentRelateTypeDto =
                        blPrpDagentRelateTypeAction.findByPrimaryKey(dbManager,
                        prpJEcommerceSchema.getAgentCode(),
                        prpJEcommerceSchema.getBusinessNature());
                //业务性质为代理时，需要代理信息
                if (prpJEcommerceSchema.getAgentCode() == null ||
                    "".equals(prpJEcommerceSchema.getAgentCode())) {
                    throw new Exception("代理业务代理人代码不能为空！");
                }
                // Nature 05 is the only agency nature exempt from the agreement number and from
                // the share-percentage match below.
                if (!"05".equals(prpJEcommerceSchema.getBusinessNature()) &&
                    (prpJEcommerceSchema.getAgreementNo() == null ||
                     "".equals(prpJEcommerceSchema.getAgreementNo()))) {
                    throw new Exception("代理业务代理人协议号不能为空！");
                }
                //协议或险种不匹配
                if (prpDagentSharePerDto == null && !"05".equals(prpJEcommerceSchema.getBusinessNature())) {
                    throw new Exception("代理人与代理协议号或险种不匹配！");
                }
                //代理类型不匹配
                if (prpDagentRelateTypeDto == null &&
                    "03,04,06".indexOf(prpJEcommerceSchema.getBusinessNature()) >
                    -1) {
                    throw new Exception("代理人与代理类型不匹配！");
                }
                // 业务性质为02时，依次按业务代理类型和联合代理渠道查询代理类型
                if ("02".equals(prpJEcommerceSchema.getBusinessNature()) &&
                    prpDagentRelateTypeDto == null) {
                    // This is only reached for 02 with no match on the nature itself. The agent is
                    // retried by business agent type, then by unite agent channel, and the record
                    // is rejected only when all three lookups fail. Example: no row for 02 but a
                    // row for the agent type, and the check passes without the third query.
                    prpDagentRelateTypeDto =
                            blPrpDagentRelateTypeAction.findByPrimaryKey(dbManager,
                            prpJEcommerceSchema.getAgentCode(),
                            prpJEcommerceSchema.getBusinessAgentType());
                    if (prpDagentRelateTypeDto == null) {
                        prpDagentRelateTypeDto =
                                blPrpDagentRelateTypeAction.findByPrimaryKey(dbManager,
                                prpJEcommerceSchema.getAgentCode(),
                                prpJEcommerceSchema.getUniteAgentChannel());
                        if (prpDagentRelateTypeDto == null) {
                            throw new Exception("代理人与代理类型不匹配！");
                        }
                    }
                }
            }
            //查询该保单号是否重复录入
            BLPrpJEcommerce blPrpJEcommerce = new BLPrpJEcommerce();
            String policyNo = prpJEcommerceSchema.getPolicyNo();
            if (policyNo != null) {
                //转义单引号，防止SQL注入
                policyNo = policyNo.replace("'", "''");
            }
            // A null policy number is concatenated as the text null, so the query then looks for
            // that literal.
            String sql = "policyNo = '" + policyNo +
                         "'";
            blPrpJEcommerce.query(dbPool, sql);
            // Any existing row with the same policy number marks the new record NA instead of 00;
            // the record is saved either way.
            if (blPrpJEcommerce.getSize() > 0) {
                prpJEcommerceSchema.setValidstatus("NA");
                // Both branches keep the first 19 characters of DateTime.current().toString() as
                // the input date.
                prpJEcommerceSchema.setInputDate(DateTime.current().toString().substring(0,
                        19));
            } else {
                prpJEcommerceSchema.setValidstatus("00");
                prpJEcommerceSchema.setInputDate(DateTime.current().toString().substring(0,
                        19));
            }
            //将保单入库
            for (int i = blPrpJEcommerce.getSize() - 1; i >= 0; i--) {
                // Walking from the last index down keeps each remove(i) pointing at an entry still
                // present. Clearing the rows loaded by the duplicate query leaves only the new
                // record for save.
                blPrpJEcommerce.remove(i);
            }
            blPrpJEcommerce.setArr(prpJEcommerceSchema);
            blPrpJEcommerce.save(dbPool);
            DBPrpJEcommerce dbPrpJEcommerce = new DBPrpJEcommerce();
            // This runs only after save returns, with the same schema and the same pool.
            dbPrpJEcommerce.updateClauses(prpJEcommerceSchema,dbPool);
        }
}
