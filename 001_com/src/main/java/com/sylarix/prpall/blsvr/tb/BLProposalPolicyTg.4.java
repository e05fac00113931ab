package com.sylarix.prpall.blsvr.tb;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCfee;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.cb.BLPrpCplan;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.pubfun.Bill;
import com.sylarix.prpall.schema.PrpCfeeSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCmainSchema;
import com.sylarix.prpall.schema.PrpCplanSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgDate;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLProposalPolicyTg
{
	private static final Log logger = LogFactory.getLog(BLProposalPolicyTg.class);

	/**
	 * 将被保险人清单信息转入cmcmanfieldlist表
	 * @param iBussinessNo 业务号（投保单号或保单号）
	 * @param userCode 操作员代码
	 * @param type type=P 时按投保单号取cmtmanfieldlist，否则按保单号取cmcpmanfieldlist
	 * @return 始终返回false
	 * @throws Exception 转换失败时抛出
	 */
	public boolean cMmanfieldlistToC(String iBussinessNo, String userCode, String type) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try
        {
            dbpool.beginTransaction();
            String strWhere = "";
            // 单引号转义，防止拼接的SQL被注入
            String safeUserCode = userCode == null ? null : userCode.replace("'", "''");
            String safeBussinessNo = iBussinessNo == null ? null : iBussinessNo.replace("'", "''");
            
            if ("P".equals(type)) {// 按投保单号
	            strWhere = " insert into cmcmanfieldlist c "  
	            + " ("  
	            + "c.insurelistcode, "  
	            + " c.fCode, "  
	            + " c.itemCode, "  
	            + " c.idCard, "  
	            + " c.kindCode, "  
	            + " c.idType, "  
	            + " c.name, "  
	            + " c.sex, "  
	            + " c.relation, "  
	            + " c.industryCategory, "  
	            + " c.sumAmount, "  
	            + " c.sumPremium, "  
	            + " c.rate, "  
	            + " c.fPremium, "  
	            + " c.centralPremium, "  
	            + " c.provincePremium, "  
	            + " c.cityPremium, "  
	            + " c.townPremium, "  
	            + " c.otherPremium, "  
	            + " c.createdBy , "  
	            + " c.createdTime, "  
	            + " c.updatedBy , "  
	            + " c.updatedTime "  
	            + " ) "  
	            + " select t.insureListCode, "  
	            + " t.fCode, "  
	            + " t.itemCode, "  
	            + " t.idCard, "  
	            + " t.kindCode, "  
	            + " t.idType, "  
	            + " t.name, "  
	            + " t.sex, "  
	            + " t.relation, "  
	            + " t.industryCategory, "  
	            + " t.sumAmount, "  
	            + " t.sumPremium, "  
	            + " t.rate, "  
	            + " t.fPremium, "  
	            + " t.centralPremium, "  
	            + " t.provincePremium, "  
	            + " t.cityPremium, "  
	            + " t.townPremium, "  
	            + " t.otherPremium, "  
	            + " '" + safeUserCode + "', "  
	            + " sysdate, "  
	            + " '" + safeUserCode + "', "  
	            + " sysdate "  
	            + " from cmtmanfieldlist t "  
	            + " where t.insurelistcode in (select p.inusrelistcode "  
	            + "  from insuremainlist p "  
	            + " where p.proposalno = '"+safeBussinessNo+"') ";
            } else { // 按保单号
	            strWhere = " insert into cmcmanfieldlist c "  
	                    + " ("  
	                    + "c.insurelistcode, "  
	                    + " c.fCode, "  
	                    + " c.itemCode, "  
	                    + " c.idCard, "  
	                    + " c.kindCode, "  
	                    + " c.idType, "  
	                    + " c.name, "  
	                    + " c.sex, "  
	                    + " c.relation, "  
	                    + " c.industryCategory, "  
	                    + " c.sumAmount, "  
	                    + " c.sumPremium, "  
	                    + " c.rate, "  
	                    + " c.fPremium, "  
	                    + " c.centralPremium, "  
	                    + " c.provincePremium, "  
	                    + " c.cityPremium, "  
	                    + " c.townPremium, "  
	                    + " c.otherPremium, "  
	                    + " c.createdBy , "  
	                    + " c.createdTime, "  
	                    + " c.updatedBy , "  
	                    + " c.updatedTime "  
	                    + " ) "  
	                    + " select t.insureListCode, "  
	                    + " t.fCode, "  
	                    + " t.itemCode, "  
	                    + " t.idCard, "  
	                    + " t.kindCode, "  
	                    + " t.idType, "  
	                    + " t.name, "  
	                    + " t.sex, "  
	                    + " t.relation, "  
	                    + " t.industryCategory, "  
	                    + " t.sumAmount, "  
	                    + " t.sumPremium, "  
	                    + " t.rate, "  
	                    + " t.fPremium, "  
	                    + " t.centralPremium, "  
	                    + " t.provincePremium, "  
	                    + " t.cityPremium, "  
	                    + " t.townPremium, "  
	                    + " t.otherPremium, "  
	                    + " '" + safeUserCode + "', "  
	                    + " sysdate, "  
	                    + " '" + safeUserCode + "', "  
	                    + " sysdate "  
	                    + " from cmcpmanfieldlist t "  
	                    + " where t.insurelistcode in (select p.inusrelistcode "  
	                    + "  from insuremainlist p "  
	                    + " where p.policyNo = '"+safeBussinessNo+"') ";
            }
            dbpool.executeUpdate(strWhere);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw new Exception("3129草莓组合险连带被保险人清单转C失败！");
        }finally{
        	dbpool.close();
        }return false;
    }
	
	/**
	 * 根据小保单扣减其主保单（contractNo）的保额保费，并为主保单生成批单<br>
	 * <p>
	 * 目前只处理主保单的第一条标的、费用记录
	 * </p>
	 * @param blPolicy 小保单
	 * @return 新批单号；非09险类、无主保单或主保单险种为YAB1时返回null
	 * @throws Exception
	 */
	public String autoGenerateEndorYAB0(BLPolicy blPolicy) throws Exception
	{
		Bill bill = new Bill();
		String strBizNo = null;
		String classCode = "";
		BLPrpCmain blPrpCmainSmall = blPolicy.getBLPrpCmain();
		PrpCmainSchema prpCmainSchemaSmall = blPrpCmainSmall.getArr(0);
		classCode = prpCmainSchemaSmall.getClassCode();
		String contractNo = prpCmainSchemaSmall.getContractNo();
		String strUserCode = prpCmainSchemaSmall.getOperateDate(); //operateDate字段在此复用来传操作员代码
		try{
			BLEndorse blEndorse = new BLEndorse();
			if(!classCode.equals("09") || "".equals(contractNo)){ //非09险类，或者无主保单
				return null;
			}
			BLPrpCmain blPrpCmain = new BLPrpCmain();
			blPrpCmain.getData(contractNo);
			if(blPrpCmain.getSize()==0 || "YAB1".equals(blPrpCmain.getArr(0).getRiskCode()))//主保单不存在，或主保单险种为YAB1
			{
				return null;
			}

			BLPolicy blPolicyBigOld = new BLPolicy(); //修改前的主保单
			blPolicyBigOld.getData(contractNo);
			BLPolicy blPolicyBigNew = new BLPolicy(); //修改后的主保单
			blPolicyBigNew.getData(contractNo);
			BLPrpCmain blPrpCmainBigNew = blPolicyBigNew.getBLPrpCmain();
			BLPrpCitemKind blPrpCitemKindBigNew = blPolicyBigNew.getBLPrpCitemKind();
			BLPrpCfee blPrpCfeeBigNew = blPolicyBigNew.getBLPrpCfee();
			BLPrpCplan blPrpCplanBigNew = blPolicyBigNew.getBLPrpCplan();

			PrpCmainSchema prpCmainSchemaBigNew = blPrpCmainBigNew.getArr(0);
			double sumAmountSmall = Double.parseDouble(blPrpCmainSmall.getArr(0).getSumAmount());
			double sumAmountBigNew = Double.parseDouble(prpCmainSchemaBigNew.getSumAmount());
			double leaveAmount = sumAmountBigNew - sumAmountSmall;
			if(leaveAmount<0)
			{
				throw new com.sylarix.sysframework.exceptionlog.UserException(-98, -9999, "小保单保额数据有误：", "小保单的保额不能超过预约协议的大保单的总保额！<br><br>");
			}
			prpCmainSchemaBigNew.setSumAmount(String.valueOf(leaveAmount));
			
			double sumPremiumSmall = Double.parseDouble(blPrpCmainSmall.getArr(0).getSumPremium());
			double sumPremiumBigNew = Double.parseDouble(prpCmainSchemaBigNew.getSumPremium());
			double leavePremium = sumPremiumBigNew - sumPremiumSmall;
			if(leavePremium<0)
			{
				throw new com.sylarix.sysframework.exceptionlog.UserException(-98, -9999, "小保单保费数据有误：", "小保单的保费不能超过预约协议的大保单的总保费！<br><br>");
			}
			prpCmainSchemaBigNew.setSumPremium(String.valueOf(leavePremium));

			//只处理第一条标的记录
			PrpCitemKindSchema prpCitemKindSchemaBigNew = blPrpCitemKindBigNew.getArr(0);
			prpCitemKindSchemaBigNew.setAmount(String.valueOf(leaveAmount));
			prpCitemKindSchemaBigNew.setPremium(String.valueOf(leavePremium));
			String strFlag = prpCitemKindSchemaBigNew.getFlag();
			if(strFlag.length()==0)
			{
				strFlag = "U";
			}
			else
			{
				strFlag = "U" + strFlag.substring(1, strFlag.length());
			}
			prpCitemKindSchemaBigNew.setFlag(strFlag);

			//只处理第一条费用记录
			PrpCfeeSchema prpCfeeSchemaBigNew = blPrpCfeeBigNew.getArr(0);
			prpCfeeSchemaBigNew.setAmount(String.valueOf(leaveAmount));
			prpCfeeSchemaBigNew.setAmount1(String.valueOf(leaveAmount));
			prpCfeeSchemaBigNew.setAmount2(String.valueOf(leaveAmount));
			prpCfeeSchemaBigNew.setPremium(String.valueOf(leavePremium));
			prpCfeeSchemaBigNew.setPremium1(String.valueOf(leavePremium));
			prpCfeeSchemaBigNew.setPremium2(String.valueOf(leavePremium));
			prpCfeeSchemaBigNew.setFlag("U");

			String strValidDate = blPrpCmainSmall.getArr(0).getStartDate();
			String strInputDate = new ChgDate().getCurrentTime("yyyy-MM-dd");
			//批单头
			PrpPheadSchema prpPheadSchemaBigNew = new PrpPheadSchema();
			strBizNo = bill.getNo(SysConfig.getProperty("ENDORSRE_TABLE"), blPolicyBigNew.getBLPrpCmain().getArr(0).getPolicyNo());
			prpPheadSchemaBigNew.setEndorseNo(strBizNo);
			prpPheadSchemaBigNew.setMakeCom(prpCmainSchemaBigNew.getComCode());
			prpPheadSchemaBigNew.setEndorDate(strInputDate);
			prpPheadSchemaBigNew.setValidDate(strValidDate);
			prpPheadSchemaBigNew.setValidHour("0");
			prpPheadSchemaBigNew.setOperatorCode(strUserCode);
			prpPheadSchemaBigNew.setInputDate(strInputDate);
			prpPheadSchemaBigNew.setInputHour("0");
			prpPheadSchemaBigNew.setEndorType("56");
			blEndorse.getBLPrpPhead().setArr(prpPheadSchemaBigNew);
			
			PrpCplanSchema prpCplanSchemaBigNew = new PrpCplanSchema();
			prpCplanSchemaBigNew.setEndorseNo(strBizNo);
			prpCplanSchemaBigNew.setPolicyNo(prpCmainSchemaBigNew.getPolicyNo());
			prpCplanSchemaBigNew.setSerialNo(String.valueOf(blPrpCplanBigNew.getSize()+1));
			prpCplanSchemaBigNew.setPayNo("0");
			prpCplanSchemaBigNew.setPayReason("P10");
			prpCplanSchemaBigNew.setPlanDate(strValidDate);
			prpCplanSchemaBigNew.setCurrency(prpCmainSchemaBigNew.getCurrency());
			prpCplanSchemaBigNew.setPlanFee(String.valueOf(0-sumPremiumSmall));
			prpCplanSchemaBigNew.setPlanRate("");
			prpCplanSchemaBigNew.setDelinquentFee(String.valueOf(0-sumPremiumSmall));
			prpCplanSchemaBigNew.setPlanStartDate(strValidDate);
			prpCplanSchemaBigNew.setFlag("I");
			blPrpCplanBigNew.setArr(prpCplanSchemaBigNew);

			blEndorse.evaluateFromPolicyToEndor(blPolicyBigOld, blPolicyBigNew);
			blEndorse.webAfterCal(blPolicyBigNew);
			int iEndorsetimes = Integer.parseInt(blPolicyBigNew.getBLPrpCmain().getArr(0).getEndorseTimes());
			blPolicyBigNew.getBLPrpCmain().getArr(0).setEndorseTimes(iEndorsetimes + 1+"");
			blEndorse.generatePtext(blPolicyBigNew);
			blEndorse.settleBeforeSave(blPolicyBigNew);
			blEndorse.save(blPolicyBigNew);
			return strBizNo;
		}
		catch(Exception e){
			logger.error("proposalToPolicy(DbPool, String, String)", e);
			bill.putNo(SysConfig.getProperty("ENDORSRE_TABLE"), strBizNo);
			throw e;
		}
	}

}
