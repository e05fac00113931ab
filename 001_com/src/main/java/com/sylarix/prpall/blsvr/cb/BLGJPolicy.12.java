package com.sylarix.prpall.blsvr.cb;
import com.sylarix.prpall.blsvr.pg.BLPrpPmainInvest;
import com.sylarix.prpall.schema.PrpCmainCargoSchema;
import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.prpall.schema.PrpCmainCreditSchema;
import com.sylarix.prpall.schema.PrpCmainInvestSchema;
import com.sylarix.prpall.schema.PrpCmainLiabSchema;
import com.sylarix.prpall.schema.PrpGJmainCargoSchema;
import com.sylarix.prpall.schema.PrpGJmainConstructSchema;
import com.sylarix.prpall.schema.PrpGJmainCreditSchema;
import com.sylarix.prpall.schema.PrpGJmainInvestSchema;
import com.sylarix.prpall.schema.PrpGJmainLiabSchema;
import com.sylarix.prpall.schema.PrpPmainInvestSchema;
import com.sylarix.utility.error.UserException;

public class BLGJPolicy implements Cloneable{
    /* 货物运输险 */
    private void generatePrpGJmainCargo(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
        int i       = 0;
        PrpGJmainCargoSchema  PrpGJmainCargoSchema = null;
        PrpCmainCargoSchema   prpCmainCargoSchema = null;

        for ( i = 0; i < blPolicy.getBLPrpCmainCargo().getSize();i++ ) {
        	prpCmainCargoSchema = blPolicy.getBLPrpCmainCargo().getArr(i);
            PrpGJmainCargoSchema = new PrpGJmainCargoSchema();
            /** 保单号 */
            PrpGJmainCargoSchema.setPolicyNo( prpCmainCargoSchema.getPolicyNo() );
            PrpGJmainCargoSchema.setEndorseNo( strEndorseNo );
            /** 险种代码 */
            PrpGJmainCargoSchema.setRiskCode( prpCmainCargoSchema.getRiskCode() );
            /** 运输时间说明 */
            PrpGJmainCargoSchema.setConveyDateDesc( prpCmainCargoSchema.getConveyDateDesc() );
            /** 成交条件 */
            PrpGJmainCargoSchema.setPriceCondition( prpCmainCargoSchema.getPriceCondition() );
            /** 提单号 */
            PrpGJmainCargoSchema.setLadingNo( prpCmainCargoSchema.getLadingNo() );
            /** 发票号 */
            PrpGJmainCargoSchema.setInvoiceNo( prpCmainCargoSchema.getInvoiceNo() );
            /** 发票货币单位 */
            PrpGJmainCargoSchema.setInvoiceCurrency( prpCmainCargoSchema.getInvoiceCurrency() );
            /** 发票金额 */
            PrpGJmainCargoSchema.setInvoiceAmount( prpCmainCargoSchema.getInvoiceAmount() );
            /** 超出比 */
            PrpGJmainCargoSchema.setPlusRate( prpCmainCargoSchema.getPlusRate() );
            /** 信用证号 */
            PrpGJmainCargoSchema.setCreditNo( prpCmainCargoSchema.getCreditNo() );
            /** 装货单号 */
            PrpGJmainCargoSchema.setShipNoteNo( prpCmainCargoSchema.getShipNoteNo() );
            /** 合同号 */
            PrpGJmainCargoSchema.setBargainNo( prpCmainCargoSchema.getBargainNo() );
            /** 运输工具 */
            PrpGJmainCargoSchema.setConveyance( prpCmainCargoSchema.getConveyance() );
            /** 船公司 */
            PrpGJmainCargoSchema.setBLName( prpCmainCargoSchema.getBLName() );
            /** 联运提单号 */
            PrpGJmainCargoSchema.setCarryBillNo( prpCmainCargoSchema.getCarryBillNo() );
            /** 转运工具 */
            PrpGJmainCargoSchema.setTransferConveyance( prpCmainCargoSchema.getTransferConveyance() );
            /** 提单号 */
            PrpGJmainCargoSchema.setBLNo( prpCmainCargoSchema.getBLNo() );
            /** 航次号 */
            PrpGJmainCargoSchema.setVoyageNo( prpCmainCargoSchema.getVoyageNo() );
            /** 保存信息 */
            PrpGJmainCargoSchema.setPreserveInfo( prpCmainCargoSchema.getPreserveInfo() );
            /** 载货吨数 */
            PrpGJmainCargoSchema.setTonCount( prpCmainCargoSchema.getTonCount() );
            /** 起运站编码 */
            PrpGJmainCargoSchema.setStartSiteCode( prpCmainCargoSchema.getStartSiteCode() );
            /** 起运站名称 */
            PrpGJmainCargoSchema.setStartSiteName( prpCmainCargoSchema.getStartSiteName() );
            /** 途经站编码 */
            PrpGJmainCargoSchema.setViaSiteCode( prpCmainCargoSchema.getViaSiteCode() );
            /** 途经站名称 */
            PrpGJmainCargoSchema.setViaSiteName( prpCmainCargoSchema.getViaSiteName() );
            /** 转运站名称 */
            PrpGJmainCargoSchema.setReshipSiteName( prpCmainCargoSchema.getReshipSiteName() );
            /** 目的站编码 */
            PrpGJmainCargoSchema.setEndSiteCode( prpCmainCargoSchema.getEndSiteCode() );
            /** 目的站名称 */
            PrpGJmainCargoSchema.setEndSiteName( prpCmainCargoSchema.getEndSiteName() );
            /** 目的站描述 */
            PrpGJmainCargoSchema.setEndDetailName( prpCmainCargoSchema.getEndDetailName() );
            /** 检验代理人代码 */
            PrpGJmainCargoSchema.setCheckAgentCode( prpCmainCargoSchema.getCheckAgentCode() );
            /** 索赔地点 */
            PrpGJmainCargoSchema.setClaimSite( prpCmainCargoSchema.getClaimSite() );
            /** 转运银行 */
            PrpGJmainCargoSchema.setTransferBank( prpCmainCargoSchema.getTransferBank() );
            /** 正本份数 */
            PrpGJmainCargoSchema.setOriginalCount( prpCmainCargoSchema.getOriginalCount() );
            /** 备注 */
            PrpGJmainCargoSchema.setRemark( prpCmainCargoSchema.getRemark() );
            /** 险种大类 */
            PrpGJmainCargoSchema.setRiskKind( prpCmainCargoSchema.getRiskKind() );
            PrpGJmainCargoSchema.setFlag( prpCmainCargoSchema.getFlag() );

            PrpGJmainCargoSchema.setCargoTypeRate( prpCmainCargoSchema.getCargoTypeRate() );
            PrpGJmainCargoSchema.setPackTypeRate( prpCmainCargoSchema.getPackTypeRate() );
            PrpGJmainCargoSchema.setDeckGoodsRate( prpCmainCargoSchema.getDeckGoodsRate() );
            PrpGJmainCargoSchema.setScaleTypeRate( prpCmainCargoSchema.getScaleTypeRate() );
            PrpGJmainCargoSchema.setShippingTypeRate( prpCmainCargoSchema.getShippingTypeRate() );
            PrpGJmainCargoSchema.setInternalAreaRate( prpCmainCargoSchema.getInternalAreaRate() );
            PrpGJmainCargoSchema.setTransportTypeRate( prpCmainCargoSchema.getTransportTypeRate() );
            PrpGJmainCargoSchema.setFreightTypeRate( prpCmainCargoSchema.getFreightTypeRate() );
            PrpGJmainCargoSchema.setExpectLossRate1( prpCmainCargoSchema.getExpectLossRate1() );
            PrpGJmainCargoSchema.setSpecialRiskRate( prpCmainCargoSchema.getSpecialRiskRate() );
            PrpGJmainCargoSchema.setCargoTypeValue( prpCmainCargoSchema.getCargoTypeValue() );
            PrpGJmainCargoSchema.setPackTypeValue( prpCmainCargoSchema.getPackTypeValue() );
            PrpGJmainCargoSchema.setDeckGoodsValue( prpCmainCargoSchema.getDeckGoodsValue() );
            PrpGJmainCargoSchema.setScaleTypeValue( prpCmainCargoSchema.getScaleTypeValue() );
            PrpGJmainCargoSchema.setShippingTypeValue( prpCmainCargoSchema.getShippingTypeValue() );
            PrpGJmainCargoSchema.setInternalAreaValue( prpCmainCargoSchema.getInternalAreaValue() );
            PrpGJmainCargoSchema.setTransportTypeValue( prpCmainCargoSchema.getTransportTypeValue() );
            PrpGJmainCargoSchema.setFreightTypeValue( prpCmainCargoSchema.getFreightTypeValue() );
            PrpGJmainCargoSchema.setExpectLossValue( prpCmainCargoSchema.getExpectLossValue() );
            
            this.getBLPrpGJmainCargo().setArr( PrpGJmainCargoSchema );
        }
    }

    /* 工程险 */
    private void generatePrpGJmainConstruct(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
        int i       = 0;
        PrpGJmainConstructSchema  PrpGJmainConstructSchema = null;
        PrpCmainConstructSchema   prpCmainConstructSchema = null;

        for ( i = 0; i < blPolicy.getBLPrpCmainConstruct().getSize();i++ ) {
        	prpCmainConstructSchema = blPolicy.getBLPrpCmainConstruct().getArr(i);
            PrpGJmainConstructSchema = new PrpGJmainConstructSchema();
            /** 保单号 */
            PrpGJmainConstructSchema.setPolicyNo( prpCmainConstructSchema.getPolicyNo() );
            PrpGJmainConstructSchema.setEndorseNo( strEndorseNo );
            /** 险种代码 */
            PrpGJmainConstructSchema.setRiskCode( prpCmainConstructSchema.getRiskCode() );
            /** 工程名称 */
            PrpGJmainConstructSchema.setConstructName( prpCmainConstructSchema.getConstructName() );
            /** 工程类型 */
            PrpGJmainConstructSchema.setConstructType( prpCmainConstructSchema.getConstructType() );
            /** 工程地址 */
            PrpGJmainConstructSchema.setConstructAddress( prpCmainConstructSchema.getConstructAddress() );
            /** 工程结构 */
            PrpGJmainConstructSchema.setConstructStruct( prpCmainConstructSchema.getConstructStruct() );
            /** 工程总年龄 */
            PrpGJmainConstructSchema.setConstructAge( prpCmainConstructSchema.getConstructAge() );
            /** 抗震设防烈度 */
            PrpGJmainConstructSchema.setQuakeGrade( prpCmainConstructSchema.getQuakeGrade() );
            /** 险种大类 */
            PrpGJmainConstructSchema.setRiskKind( prpCmainConstructSchema.getRiskKind() );
            /** 用途 */
            PrpGJmainConstructSchema.setPurpose( prpCmainConstructSchema.getPurpose() );
            /** 工程量 */
            PrpGJmainConstructSchema.setQuantity( prpCmainConstructSchema.getQuantity() );
            /** 试车开始日期 */
            PrpGJmainConstructSchema.setTestStartDate( prpCmainConstructSchema.getTestStartDate() );
            /** 试车结束日期 */
            PrpGJmainConstructSchema.setTestEndDate( prpCmainConstructSchema.getTestEndDate() );
            /** 试车期限 */
            PrpGJmainConstructSchema.setTestPeriod( prpCmainConstructSchema.getTestPeriod() );
            /** 预计安装日期 */
            PrpGJmainConstructSchema.setSetDate( prpCmainConstructSchema.getSetDate() );
            /** 工期开始日期 */
            PrpGJmainConstructSchema.setStartFixDate( prpCmainConstructSchema.getStartFixDate() );
            /** 工期终止日期 */
            PrpGJmainConstructSchema.setEndFixDate( prpCmainConstructSchema.getEndFixDate() );
            /** 以后年度计划施工开始日期 */
            PrpGJmainConstructSchema.setStartAddDate( prpCmainConstructSchema.getStartAddDate() );
            /** 以后年度计划施工终止日期 */
            PrpGJmainConstructSchema.setEndAddDate( prpCmainConstructSchema.getEndAddDate() );
            PrpGJmainConstructSchema.setAddAssureMonth( prpCmainConstructSchema.getAddAssureMonth() );
            /** 每平方米保险费 */
            PrpGJmainConstructSchema.setPremiumPerSquare( prpCmainConstructSchema.getPremiumPerSquare() );
            /** 备注 */
            PrpGJmainConstructSchema.setRemark( prpCmainConstructSchema.getRemark() );
            PrpGJmainConstructSchema.setFlag( prpCmainConstructSchema.getFlag() );

            this.getBLPrpGJmainConstruct().setArr( PrpGJmainConstructSchema );
        }

    }

    /* 信用卡险 */
    private void generatePrpGJmainCredit(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
        int i       = 0;
        PrpGJmainCreditSchema  PrpGJmainCreditSchema = null;
        PrpCmainCreditSchema   prpCmainCreditSchema = null;

        for ( i = 0; i < blPolicy.getBLPrpCmainCredit().getSize();i++ ) {
        	prpCmainCreditSchema = blPolicy.getBLPrpCmainCredit().getArr(i);
            PrpGJmainCreditSchema = new PrpGJmainCreditSchema();
            /** 保单号 */
            PrpGJmainCreditSchema.setPolicyNo( prpCmainCreditSchema.getPolicyNo() );
            PrpGJmainCreditSchema.setEndorseNo( strEndorseNo );
            /** 险种代码 */
            PrpGJmainCreditSchema.setRiskCode( prpCmainCreditSchema.getRiskCode() );
            /** 信用卡类型代码 */
            PrpGJmainCreditSchema.setCreditCardType( prpCmainCreditSchema.getCreditCardType() );
            /** 信用卡名称 */
            PrpGJmainCreditSchema.setCreditCardName( prpCmainCreditSchema.getCreditCardName() );
            /** 信用卡号码 */
            PrpGJmainCreditSchema.setCreditCardNo( prpCmainCreditSchema.getCreditCardNo() );
            /** 币种 */
            PrpGJmainCreditSchema.setCurrency( prpCmainCreditSchema.getCurrency() );
            /** 发卡银行 */
            PrpGJmainCreditSchema.setBankName( prpCmainCreditSchema.getBankName() );
            /** 使用区域 */
            PrpGJmainCreditSchema.setUseArea( prpCmainCreditSchema.getUseArea() );
            /** 备注 */
            PrpGJmainCreditSchema.setRemark( prpCmainCreditSchema.getRemark() );
            PrpGJmainCreditSchema.setFlag( prpCmainCreditSchema.getFlag() );
            
            this.getBLPrpGJmainCredit().setArr( PrpGJmainCreditSchema );
        }
    }

    /* 投资险 */
    private void generatePrpGJmainInvest(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
        int i       = 0;
        PrpGJmainInvestSchema  PrpGJmainInvestSchema = null;
        PrpCmainInvestSchema   prpCmainInvestSchema = null;
        PrpPmainInvestSchema    prpPmainInvestSchema = null;
        BLPrpPmainInvest blPrpPmainInvest=new BLPrpPmainInvest();
        blPrpPmainInvest.getData(strEndorseNo);

        for ( i = 0; i < blPolicy.getBLPrpCmainInvest().getSize();i++ ) {
        	prpCmainInvestSchema = blPolicy.getBLPrpCmainInvest().getArr(i);
            PrpGJmainInvestSchema = new PrpGJmainInvestSchema();
            /** 保单号 */
        	PrpGJmainInvestSchema.setPolicyNo( prpCmainInvestSchema.getPolicyNo() );
        	PrpGJmainInvestSchema.setEndorseNo( strEndorseNo );
            /** 险种代码 */
        	PrpGJmainInvestSchema.setRiskCode( prpCmainInvestSchema.getRiskCode() );
            /** 投资年度 */
        	PrpGJmainInvestSchema.setInvestYear( prpCmainInvestSchema.getInvestYear() );
            /** 货币 */
        	PrpGJmainInvestSchema.setCurrency( prpCmainInvestSchema.getCurrency() );
            /** 单位投资额 */
        	PrpGJmainInvestSchema.setUnitInvestment( prpCmainInvestSchema.getUnitInvestment() );
            /** 数量 */
        	PrpGJmainInvestSchema.setQuantity( prpCmainInvestSchema.getQuantity() );
            /** 投资额 */
        	PrpGJmainInvestSchema.setInvestment( prpCmainInvestSchema.getInvestment() );
            /** 收益率 */
        	PrpGJmainInvestSchema.setInterestRate( prpCmainInvestSchema.getInterestRate() );
            /** 收益 */
        	PrpGJmainInvestSchema.setInterest( prpCmainInvestSchema.getInterest() );
            /** 返还金额 */
        	PrpGJmainInvestSchema.setBackAmount( prpCmainInvestSchema.getBackAmount() );
        	PrpGJmainInvestSchema.setFlag( prpCmainInvestSchema.getFlag() );

            // 变化量取自批单的第一条投资信息
            if(blPrpPmainInvest!=null && blPrpPmainInvest.getSize()>0){
            	prpPmainInvestSchema = blPrpPmainInvest.getArr(0);
            	PrpGJmainInvestSchema.setChgBackAmount(prpPmainInvestSchema.getChgBackAmount());
            	PrpGJmainInvestSchema.setChgInvestment(prpPmainInvestSchema.getChgInvestment());
            	PrpGJmainInvestSchema.setChgQuantity(prpPmainInvestSchema.getChgQuantity());
            }
            
            this.getBLPrpGJmainInvest().setArr( PrpGJmainInvestSchema );
        }
    }

    /* 其他责任险 */
    private void generatePrpGJmainLiab(BLPolicy blPolicy,String strEndorseNo) throws UserException, Exception {
        PrpGJmainLiabSchema  PrpGJmainLiabSchema = null;
        PrpCmainLiabSchema   prpCmainLiabSchema = null;
        int i=0;
        for (i=0; i < blPolicy.getBLPrpCmainLiab().getSize(); i++) {
        	prpCmainLiabSchema = blPolicy.getBLPrpCmainLiab().getArr(i);
        	PrpGJmainLiabSchema = new PrpGJmainLiabSchema();

        	/** 保单号 */
        	PrpGJmainLiabSchema.setPolicyNo(prpCmainLiabSchema.getPolicyNo());
        	PrpGJmainLiabSchema.setEndorseNo(strEndorseNo);
        	/** 险种代码 */
        	PrpGJmainLiabSchema.setRiskCode(prpCmainLiabSchema.getRiskCode());
        	/** 证书号 */
        	PrpGJmainLiabSchema.setCertificateNo(prpCmainLiabSchema.getCertificateNo());
        	/** 核发日期 */
        	PrpGJmainLiabSchema.setCertificateDate(prpCmainLiabSchema.getCertificateDate());
        	/** 核发单位 */
        	PrpGJmainLiabSchema.setCertificateDepart(prpCmainLiabSchema.getCertificateDepart());
        	/** 执照注册日期 */
        	PrpGJmainLiabSchema.setPracticeDate(prpCmainLiabSchema.getPracticeDate());
        	/** 营业范围代码 */
        	PrpGJmainLiabSchema.setBusinessCode(prpCmainLiabSchema.getBusinessCode());
        	/** 被保险人从事的经营范围 */
        	PrpGJmainLiabSchema.setBusinessDetail(prpCmainLiabSchema.getBusinessDetail());
        	/** 经营地点代码 */
        	PrpGJmainLiabSchema.setBusinessSite(prpCmainLiabSchema.getBusinessSite());
        	/** 承保区域 */
        	PrpGJmainLiabSchema.setInsureArea(prpCmainLiabSchema.getInsureArea());
        	/** 销售范围 */
        	PrpGJmainLiabSchema.setSaleArea(prpCmainLiabSchema.getSaleArea());
        	/** 事务所性质 */
        	PrpGJmainLiabSchema.setOfficeType(prpCmainLiabSchema.getOfficeType());
        	/** 事务所等级 */
        	PrpGJmainLiabSchema.setOfficeGrade(prpCmainLiabSchema.getOfficeGrade());
        	/** 追溯期起始日期 */
        	PrpGJmainLiabSchema.setBkWardStartDate(prpCmainLiabSchema.getBkWardStartDate());
        	/** 追溯期终止日期 */
        	PrpGJmainLiabSchema.setBkWardEndDate(prpCmainLiabSchema.getBkWardEndDate());
        	/** 工作人员数量 */
        	PrpGJmainLiabSchema.setStaffCount(prpCmainLiabSchema.getStaffCount());
        	/** 投保时上年度营业额 */
        	PrpGJmainLiabSchema.setPreTurnOver(prpCmainLiabSchema.getPreTurnOver());
        	/** 投保时本年度累计营业额 */
        	PrpGJmainLiabSchema.setNowTurnOver(prpCmainLiabSchema.getNowTurnOver());
        	/** 安装电功率 */
        	PrpGJmainLiabSchema.setElectricPower(prpCmainLiabSchema.getElectricPower());
        	/** 备注 */
        	PrpGJmainLiabSchema.setRemark(prpCmainLiabSchema.getRemark());
        	/** 险种大类 */
        	PrpGJmainLiabSchema.setRiskKind(prpCmainLiabSchema.getRiskKind());
        	PrpGJmainLiabSchema.setFlag(prpCmainLiabSchema.getFlag());
            /** 业务来源 **/
        	PrpGJmainLiabSchema.setBusinessSource(prpCmainLiabSchema.getBusinessSource());
        	PrpGJmainLiabSchema.setLimitedStaffCount(prpCmainLiabSchema.getLimitedStaffCount());
            /** 人员限制费率 **/
        	PrpGJmainLiabSchema.setPersonLimitRate(prpCmainLiabSchema.getPersonLimitRate());
            /** 医疗赔偿限制费率 **/
        	PrpGJmainLiabSchema.setMedicalLimitRate(prpCmainLiabSchema.getMedicalLimitRate());
            /** 减费 **/
        	PrpGJmainLiabSchema.setReduceRate(prpCmainLiabSchema.getReduceRate());
        	PrpGJmainLiabSchema.setGoveRate(prpCmainLiabSchema.getGoveRate());
            /** 续保费率 **/
        	PrpGJmainLiabSchema.setReneRate(prpCmainLiabSchema.getReneRate());
            /** 运输区域代码 **/
        	PrpGJmainLiabSchema.setTransportAreaCode(prpCmainLiabSchema.getTransportAreaCode());
        	this.getBLPrpGJmainLiab().setArr(PrpGJmainLiabSchema);
        }
    
    }    
}
