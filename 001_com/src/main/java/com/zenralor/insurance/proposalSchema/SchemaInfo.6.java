package com.zenralor.insurance.proposalSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemHouse;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPitemProp;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainAgri;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmainCargo;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemHouse;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemProp;
import com.sylarix.prpall.dbsvr.cb.DBPrpCmainAgri;
import com.sylarix.prpall.dbsvr.cb.DBPrpCname;
import com.sylarix.prpall.schema.PrpCPitemHouseSchema;
import com.sylarix.prpall.schema.PrpCPitemPropSchema;
import com.sylarix.prpall.schema.PrpCPmainAgriSchema;
import com.sylarix.prpall.schema.PrpCPmainCargoSchema;
import com.sylarix.prpall.schema.PrpCitemHouseSchema;
import com.sylarix.prpall.schema.PrpCitemPropSchema;
import com.sylarix.prpall.schema.PrpCmainAgriSchema;
import com.sylarix.prpall.schema.PrpCnameSchema;

// Conversion methods that copy fields from database beans into the matching schema objects.
public class SchemaInfo {

    /**
     * 构建PrpCPmainCargo保单表
     */
    public PrpCPmainCargoSchema prpCPmainCargoInfo(DBPrpCPmainCargo dbPrpCPmainCargo) {
        PrpCPmainCargoSchema prpCPmainCargoSchema = new PrpCPmainCargoSchema();

        prpCPmainCargoSchema.setPolicyNo(dbPrpCPmainCargo.getPolicyNo());                         //保单号
        prpCPmainCargoSchema.setProposalNo(dbPrpCPmainCargo.getProposalNo());                     //投保单号
        prpCPmainCargoSchema.setConveyDateDesc(dbPrpCPmainCargo.getConveyDateDesc());             //装运期限描述
        prpCPmainCargoSchema.setRiskCode(dbPrpCPmainCargo.getRiskCode());                         //险种代码
        prpCPmainCargoSchema.setPriceCondition(dbPrpCPmainCargo.getPriceCondition());             //价格条件
        prpCPmainCargoSchema.setLadingNo(dbPrpCPmainCargo.getLadingNo());                         //提单号
        prpCPmainCargoSchema.setInvoiceNo(dbPrpCPmainCargo.getInvoiceNo());                       //发票号码
        prpCPmainCargoSchema.setInvoiceCurrency(dbPrpCPmainCargo.getInvoiceCurrency());           //发票金额币别
        prpCPmainCargoSchema.setInvoiceAmount(dbPrpCPmainCargo.getInvoiceAmount());               //发票金额
        prpCPmainCargoSchema.setPlusRate(dbPrpCPmainCargo.getPlusRate());                         //加成率
        prpCPmainCargoSchema.setCreditNo(dbPrpCPmainCargo.getCreditNo());                         //信用证号
        prpCPmainCargoSchema.setShipNoteNo(dbPrpCPmainCargo.getShipNoteNo());                     //船次通知书号
        prpCPmainCargoSchema.setBargainNo(dbPrpCPmainCargo.getBargainNo());                       //合同号
        prpCPmainCargoSchema.setConveyance(dbPrpCPmainCargo.getConveyance());                     //运输工具描述
        prpCPmainCargoSchema.setBLName(dbPrpCPmainCargo.getBLName());
        prpCPmainCargoSchema.setCarryBillNo(dbPrpCPmainCargo.getCarryBillNo());                   //承运单号
        prpCPmainCargoSchema.setTransferConveyance(dbPrpCPmainCargo.getTransferConveyance());     //转运至运输工具描述
        prpCPmainCargoSchema.setBLNo(dbPrpCPmainCargo.getBLNo());
        prpCPmainCargoSchema.setVoyageNo(dbPrpCPmainCargo.getVoyageNo());                         //航次
        prpCPmainCargoSchema.setPreserveInfo(dbPrpCPmainCargo.getPreserveInfo());                 //保存说明
        prpCPmainCargoSchema.setTonCount(dbPrpCPmainCargo.getTonCount());                         //吨数
        prpCPmainCargoSchema.setStartSiteCode(dbPrpCPmainCargo.getStartSiteCode());               //启运地编码
        prpCPmainCargoSchema.setStartSiteName(dbPrpCPmainCargo.getStartSiteName());               //启运地名称
        prpCPmainCargoSchema.setViaSiteCode(dbPrpCPmainCargo.getViaSiteCode());                   //转运地编码
        prpCPmainCargoSchema.setViaSiteName(dbPrpCPmainCargo.getViaSiteName());                   //转运地名称
        prpCPmainCargoSchema.setReshipSiteName(dbPrpCPmainCargo.getReshipSiteName());             //转载地
        prpCPmainCargoSchema.setEndSiteCode(dbPrpCPmainCargo.getEndSiteCode());                   //目的地编码
        prpCPmainCargoSchema.setEndSiteName(dbPrpCPmainCargo.getEndSiteName());                   //目的地名称
        prpCPmainCargoSchema.setEndDetailName(dbPrpCPmainCargo.getEndDetailName());               //目的地
        prpCPmainCargoSchema.setCheckAgentCode(dbPrpCPmainCargo.getCheckAgentCode());             //指定检验代理人编码
        prpCPmainCargoSchema.setClaimSite(dbPrpCPmainCargo.getClaimSite());                       //索赔地点
        prpCPmainCargoSchema.setTransferBank(dbPrpCPmainCargo.getTransferBank());                 //过户银行
        prpCPmainCargoSchema.setOriginalCount(dbPrpCPmainCargo.getOriginalCount());
        prpCPmainCargoSchema.setRemark(dbPrpCPmainCargo.getRemark());                             //备注描述
        prpCPmainCargoSchema.setRiskKind(dbPrpCPmainCargo.getRiskKind());                         //险类代码
        prpCPmainCargoSchema.setFlag(dbPrpCPmainCargo.getFlag());                                 //校验标志
        prpCPmainCargoSchema.setCargoTypeRate(dbPrpCPmainCargo.getCargoTypeRate());               //货物种类费率
        prpCPmainCargoSchema.setPackTypeRate(dbPrpCPmainCargo.getPackTypeRate());                 //包装方式费率
        prpCPmainCargoSchema.setDeckGoodsRate(dbPrpCPmainCargo.getDeckGoodsRate());               //舱面货物费率
        prpCPmainCargoSchema.setScaleTypeRate(dbPrpCPmainCargo.getScaleTypeRate());               //阔洋轮船级费率
        prpCPmainCargoSchema.setShippingTypeRate(dbPrpCPmainCargo.getShippingTypeRate());         //阔洋轮船龄费率
        prpCPmainCargoSchema.setInternalAreaRate(dbPrpCPmainCargo.getInternalAreaRate());         //沿海内河船船级费率
        prpCPmainCargoSchema.setTransportTypeRate(dbPrpCPmainCargo.getTransportTypeRate());       //运输方式费率
        prpCPmainCargoSchema.setFreightTypeRate(dbPrpCPmainCargo.getFreightTypeRate());           //运输工具费率
        prpCPmainCargoSchema.setExpectLossRate1(dbPrpCPmainCargo.getExpectLossRate1());         //预期损失率费率
        prpCPmainCargoSchema.setSpecialRiskRate(dbPrpCPmainCargo.getSpecialRiskRate());           //特殊险费率
        prpCPmainCargoSchema.setCargoTypeValue(dbPrpCPmainCargo.getCargoTypeValue());             //货物种类比率
        prpCPmainCargoSchema.setPackTypeValue(dbPrpCPmainCargo.getPackTypeValue());               //包装方式比率
        prpCPmainCargoSchema.setDeckGoodsValue(dbPrpCPmainCargo.getDeckGoodsValue());             //舱面货物比率
        prpCPmainCargoSchema.setScaleTypeValue(dbPrpCPmainCargo.getScaleTypeValue());             //阔洋轮船级比率
        prpCPmainCargoSchema.setShippingTypeValue(dbPrpCPmainCargo.getShippingTypeValue());       //阔洋轮船龄比率
        prpCPmainCargoSchema.setInternalAreaValue(dbPrpCPmainCargo.getInternalAreaValue());       //沿海内河船船级比率
        prpCPmainCargoSchema.setTransportTypeValue(dbPrpCPmainCargo.getTransportTypeValue());     //运输方式比率
        prpCPmainCargoSchema.setFreightTypeValue(dbPrpCPmainCargo.getFreightTypeValue());         //运输工具比率
        prpCPmainCargoSchema.setExpectLossValue(dbPrpCPmainCargo.getExpectLossValue());           //预期损失率比率

        return prpCPmainCargoSchema;
    }

    /**
     * 构建PrpCitemHouse保单表
     */
    public PrpCitemHouseSchema prpCitemHouseInfo(DBPrpCitemHouse dbPrpCitemHouse) {
        PrpCitemHouseSchema prpCitemHouseSchema = new PrpCitemHouseSchema();

        prpCitemHouseSchema.setPolicyNo(dbPrpCitemHouse.getPolicyNo());                   //保单号
        prpCitemHouseSchema.setProposalNo(dbPrpCitemHouse.getProposalNo());               //投保单号
        prpCitemHouseSchema.setRiskCode(dbPrpCitemHouse.getRiskCode());                     //险种代码
        prpCitemHouseSchema.setItemNo(dbPrpCitemHouse.getItemNo());                       //保险项目序号
        prpCitemHouseSchema.setStructure(dbPrpCitemHouse.getStructure());                 //建筑结构
        prpCitemHouseSchema.setBuildArea(dbPrpCitemHouse.getBuildArea());                 //建筑面积
        prpCitemHouseSchema.setRemark(dbPrpCitemHouse.getRemark());                       //备注描述
        prpCitemHouseSchema.setFlag(dbPrpCitemHouse.getFlag());                             //校验标志
        prpCitemHouseSchema.setUnitValue(dbPrpCitemHouse.getUnitValue());                 //单位价值
        prpCitemHouseSchema.setSumValue(dbPrpCitemHouse.getSumValue());                   //总价值
        prpCitemHouseSchema.setBuildTime(dbPrpCitemHouse.getBuildTime());                 //建成时间
        prpCitemHouseSchema.setUseage(dbPrpCitemHouse.getUseage());                       //用途
        prpCitemHouseSchema.setAddress(dbPrpCitemHouse.getAddress());                     //地址
        prpCitemHouseSchema.setEast(dbPrpCitemHouse.getEast());                           //东距
        prpCitemHouseSchema.setWest(dbPrpCitemHouse.getWest());                           //西距
        prpCitemHouseSchema.setSouth(dbPrpCitemHouse.getSouth());                         //南距
        prpCitemHouseSchema.setNorth(dbPrpCitemHouse.getNorth());                         //北距
        prpCitemHouseSchema.setRoomQuantity(dbPrpCitemHouse.getRoomQuantity());           //房间数量

        return prpCitemHouseSchema;
    }

    /**
     * 构建PrpCPitemHouse保单表
     */
    public PrpCPitemHouseSchema prpCPitemHouseInfo(DBPrpCPitemHouse dbPrpCPitemHouse) {
        PrpCPitemHouseSchema prpCPitemHouseSchema = new PrpCPitemHouseSchema();

        prpCPitemHouseSchema.setPolicyNo(dbPrpCPitemHouse.getPolicyNo());                //保单号
        prpCPitemHouseSchema.setProposalNo(dbPrpCPitemHouse.getProposalNo());            //投保单号
        prpCPitemHouseSchema.setRiskCode(dbPrpCPitemHouse.getRiskCode());                  //险种代码
        prpCPitemHouseSchema.setItemNo(dbPrpCPitemHouse.getItemNo());                    //保险项目序号
        prpCPitemHouseSchema.setStructure(dbPrpCPitemHouse.getStructure());              //建筑结构
        prpCPitemHouseSchema.setBuildArea(dbPrpCPitemHouse.getBuildArea());              //建筑面积
        prpCPitemHouseSchema.setRemark(dbPrpCPitemHouse.getRemark());                    //备注描述
        prpCPitemHouseSchema.setFlag(dbPrpCPitemHouse.getFlag());                          //校验标志
        prpCPitemHouseSchema.setUnitValue(dbPrpCPitemHouse.getUnitValue());              //单位价值
        prpCPitemHouseSchema.setSumValue(dbPrpCPitemHouse.getSumValue());                //总价值
        prpCPitemHouseSchema.setBuildTime(dbPrpCPitemHouse.getBuildTime());              //建成时间
        prpCPitemHouseSchema.setUseage(dbPrpCPitemHouse.getUseage());                    //用途
        prpCPitemHouseSchema.setAddress(dbPrpCPitemHouse.getAddress());                  //地址
        prpCPitemHouseSchema.setEast(dbPrpCPitemHouse.getEast());                        //东距
        prpCPitemHouseSchema.setWest(dbPrpCPitemHouse.getWest());                        //西距
        prpCPitemHouseSchema.setSouth(dbPrpCPitemHouse.getSouth());                      //南距
        prpCPitemHouseSchema.setNorth(dbPrpCPitemHouse.getNorth());                      //北距
        prpCPitemHouseSchema.setRoomQuantity(dbPrpCPitemHouse.getRoomQuantity());        //房间数量

        return prpCPitemHouseSchema;
    }

    /**
     * 构建PrpCitemProp保单表
     */
    public PrpCitemPropSchema prpCitemPropInfo(DBPrpCitemProp dbPrpCitemProp) {
        PrpCitemPropSchema prpCitemPropSchema = new PrpCitemPropSchema();

        prpCitemPropSchema.setPolicyNo(dbPrpCitemProp.getPolicyNo());                   //保单号
        prpCitemPropSchema.setFlag(dbPrpCitemProp.getFlag());                               //校验标志
        prpCitemPropSchema.setGrossProfitMonths(dbPrpCitemProp.getGrossProfitMonths()); //毛利润月数
        prpCitemPropSchema.setItemNo(dbPrpCitemProp.getItemNo());                           //保险项目序号
        prpCitemPropSchema.setProposalNo(dbPrpCitemProp.getProposalNo());               //投保单号
        prpCitemPropSchema.setRemark(dbPrpCitemProp.getRemark());                       //备注描述
        prpCitemPropSchema.setRiskCode(dbPrpCitemProp.getRiskCode());                   //险种代码
        prpCitemPropSchema.setRiskGrade(dbPrpCitemProp.getRiskGrade());                 //所属风险等级
        prpCitemPropSchema.setWageHeadWeeks(dbPrpCitemProp.getWageHeadWeeks());         //工资总数周数
        prpCitemPropSchema.setWageMonths(dbPrpCitemProp.getWageMonths());               //工资总数月数

        return prpCitemPropSchema;
    }

    /**
     * 构建PrpCPitemProp保单表
     */
    public PrpCPitemPropSchema prpCPitemPropInfo(DBPrpCPitemProp dbPrpCPitemProp) {
        PrpCPitemPropSchema prpCPitemPropSchema = new PrpCPitemPropSchema();

        prpCPitemPropSchema.setPolicyNo(dbPrpCPitemProp.getPolicyNo());                 //保单号
        prpCPitemPropSchema.setFlag(dbPrpCPitemProp.getFlag());                         //校验标志
        prpCPitemPropSchema.setGrossProfitMonths(dbPrpCPitemProp.getGrossProfitMonths());//毛利润月数
        prpCPitemPropSchema.setItemNo(dbPrpCPitemProp.getItemNo());                     //保险项目序号
        prpCPitemPropSchema.setProposalNo(dbPrpCPitemProp.getProposalNo());             //投保单号
        prpCPitemPropSchema.setRemark(dbPrpCPitemProp.getRemark());                     //备注描述
        prpCPitemPropSchema.setRiskCode(dbPrpCPitemProp.getRiskCode());                 //险种代码
        prpCPitemPropSchema.setRiskGrade(dbPrpCPitemProp.getRiskGrade());               //所属风险等级
        prpCPitemPropSchema.setWageHeadWeeks(dbPrpCPitemProp.getWageHeadWeeks());       //工资总数周数
        prpCPitemPropSchema.setWageMonths(dbPrpCPitemProp.getWageMonths());             //工资总数月数

        return prpCPitemPropSchema;
    }

    /**
     * 构建PrpCmainAgri保单表
     */
    public PrpCmainAgriSchema prpCmainAgriInfo(DBPrpCmainAgri dbPrpCmainAgri) {
        PrpCmainAgriSchema prpCmainAgriSchema = new PrpCmainAgriSchema();

        prpCmainAgriSchema.setPolicyNo(dbPrpCmainAgri.getPolicyNo());                     //保单号
        prpCmainAgriSchema.setProposalNo(dbPrpCmainAgri.getProposalNo());                 //投保单号
        prpCmainAgriSchema.setRiskCode(dbPrpCmainAgri.getRiskCode());                       //险种代码
        prpCmainAgriSchema.setRaiseDate(dbPrpCmainAgri.getRaiseDate());                   //出栏日期
        prpCmainAgriSchema.setRaiseSite(dbPrpCmainAgri.getRaiseSite());                   //饲养场所
        prpCmainAgriSchema.setInsureArea(dbPrpCmainAgri.getInsureArea());                 //保险面积
        prpCmainAgriSchema.setRemark(dbPrpCmainAgri.getRemark());                         //备注描述
        prpCmainAgriSchema.setFlag(dbPrpCmainAgri.getFlag());                               //校验标志
        prpCmainAgriSchema.setObservePeriod(dbPrpCmainAgri.getObservePeriod());           //观察期
        prpCmainAgriSchema.setObserveStartDate(dbPrpCmainAgri.getObserveStartDate());     //观察期起期
        prpCmainAgriSchema.setObserveStartHour(dbPrpCmainAgri.getObserveStartHour());     //观察起起期时
        prpCmainAgriSchema.setObserveEndDate(dbPrpCmainAgri.getObserveEndDate());         //观察期止期
        prpCmainAgriSchema.setObserveEndHour(dbPrpCmainAgri.getObserveEndHour());         //观察期止期时
        prpCmainAgriSchema.setValueRate(dbPrpCmainAgri.getValueRate());                   //商业保额费率
        prpCmainAgriSchema.setSelfPremium(dbPrpCmainAgri.getSelfPremium());               //农险保费(自缴)
        prpCmainAgriSchema.setDeptName(dbPrpCmainAgri.getDeptName());                     //兽医名称
        prpCmainAgriSchema.setDeptAddress(dbPrpCmainAgri.getDeptAddress());               //兽医地址
        prpCmainAgriSchema.setAreaflag(dbPrpCmainAgri.getAreaflag());                         //养殖小区
        prpCmainAgriSchema.setRaiseType(dbPrpCmainAgri.getRaiseType());                   //保险对象
        prpCmainAgriSchema.setRelationListNo(dbPrpCmainAgri.getRelationListNo());         //关联清单号
        prpCmainAgriSchema.setRelationListNoRemark(dbPrpCmainAgri.getRelationListNoRemark());//关联清单备注
        prpCmainAgriSchema.setReclamationArea(dbPrpCmainAgri.getReclamationArea());       //耕作面积
        prpCmainAgriSchema.setCirculationArea(dbPrpCmainAgri.getCirculationArea());       //流转面积
        prpCmainAgriSchema.setCirculationCode(dbPrpCmainAgri.getCirculationCode());       //流转编号

        return prpCmainAgriSchema;
    }

    /**
     * 构建PrpCPmainAgri保单表
     */
    public PrpCPmainAgriSchema prpCPmainAgriInfo(DBPrpCPmainAgri dbPrpCPmainAgri) {
        PrpCPmainAgriSchema prpCPmainAgriSchema = new PrpCPmainAgriSchema();

        prpCPmainAgriSchema.setPolicyNo(dbPrpCPmainAgri.getPolicyNo());                   //保单号
        prpCPmainAgriSchema.setProposalNo(dbPrpCPmainAgri.getProposalNo());               //投保单号
        prpCPmainAgriSchema.setRiskCode(dbPrpCPmainAgri.getRiskCode());                     //险种代码
        prpCPmainAgriSchema.setRaiseDate(dbPrpCPmainAgri.getRaiseDate());                 //出栏日期
        prpCPmainAgriSchema.setRaiseSite(dbPrpCPmainAgri.getRaiseSite());                 //饲养场所
        prpCPmainAgriSchema.setInsureArea(dbPrpCPmainAgri.getInsureArea());               //保险面积
        prpCPmainAgriSchema.setRemark(dbPrpCPmainAgri.getRemark());                       //备注描述
        prpCPmainAgriSchema.setFlag(dbPrpCPmainAgri.getFlag());                             //校验标志
        prpCPmainAgriSchema.setObservePeriod(dbPrpCPmainAgri.getObservePeriod());         //观察期
        prpCPmainAgriSchema.setObserveStartDate(dbPrpCPmainAgri.getObserveStartDate());   //观察期起期
        prpCPmainAgriSchema.setObserveStartHour(dbPrpCPmainAgri.getObserveStartHour());   //观察起起期时
        prpCPmainAgriSchema.setObserveEndDate(dbPrpCPmainAgri.getObserveEndDate());       //观察期止期
        prpCPmainAgriSchema.setObserveEndHour(dbPrpCPmainAgri.getObserveEndHour());       //观察期止期时
        prpCPmainAgriSchema.setValueRate(dbPrpCPmainAgri.getValueRate());                 //商业保额费率
        prpCPmainAgriSchema.setSelfPremium(dbPrpCPmainAgri.getSelfPremium());             //农险保费(自缴)
        prpCPmainAgriSchema.setDeptName(dbPrpCPmainAgri.getDeptName());                   //兽医名称
        prpCPmainAgriSchema.setDeptAddress(dbPrpCPmainAgri.getDeptAddress());             //兽医地址
        prpCPmainAgriSchema.setAreaflag(dbPrpCPmainAgri.getAreaflag());                   //养殖小区
        prpCPmainAgriSchema.setRaiseType(dbPrpCPmainAgri.getRaiseType());                 //保险对象
        prpCPmainAgriSchema.setRelationListNo(dbPrpCPmainAgri.getRelationListNo());       //关联清单号
        prpCPmainAgriSchema.setRelationListNoRemark(dbPrpCPmainAgri.getRelationListNoRemark());//关联清单备注
        prpCPmainAgriSchema.setReclamationArea(dbPrpCPmainAgri.getReclamationArea());     //耕作面积
        prpCPmainAgriSchema.setCirculationArea(dbPrpCPmainAgri.getCirculationArea());     //流转面积
        prpCPmainAgriSchema.setCirculationCode(dbPrpCPmainAgri.getCirculationCode());     //流转编号

        return prpCPmainAgriSchema;
    }

    /**
     * 构建PrpCname保单表
     */
    public PrpCnameSchema prpCnameInfo(DBPrpCname dbPrpCname) {
        PrpCnameSchema prpCnameSchema = new PrpCnameSchema();

        prpCnameSchema.setPolicyNo(dbPrpCname.getPolicyNo());                         //保单号
        prpCnameSchema.setProposalNo(dbPrpCname.getProposalNo());                     //投保单号
        prpCnameSchema.setRiskCode(dbPrpCname.getRiskCode());                         //险种代码
        prpCnameSchema.setSerialNo(dbPrpCname.getSerialNo());                         //序号
        prpCnameSchema.setEmployeeCode(dbPrpCname.getEmployeeCode());                 //雇员编码
        prpCnameSchema.setEmployeeName(dbPrpCname.getEmployeeName());                 //雇员姓名
        prpCnameSchema.setSex(dbPrpCname.getSex());                                   //性别
        prpCnameSchema.setAge(dbPrpCname.getAge());                                   //年龄
        prpCnameSchema.setHealth(dbPrpCname.getHealth());                             //健康状况
        prpCnameSchema.setKindCode(dbPrpCname.getKindCode());                         //险别代码
        prpCnameSchema.setKindName(dbPrpCname.getKindName());                         //险别描述
        prpCnameSchema.setItemCode(dbPrpCname.getItemCode());                         //标的代码
        prpCnameSchema.setItemDetailName(dbPrpCname.getItemDetailName());             //保险标的细项描述
        prpCnameSchema.setJobCode(dbPrpCname.getJobCode());                           //职业代码
        prpCnameSchema.setJobName(dbPrpCname.getJobName());                           //职业类别描述
        prpCnameSchema.setIdentifyNumber(dbPrpCname.getIdentifyNumber());             //员工证件号
        prpCnameSchema.setJobUnit(dbPrpCname.getJobUnit());                           //岗位
        prpCnameSchema.setCurrency(dbPrpCname.getCurrency());                         //月工资币别
        prpCnameSchema.setMonthWage(dbPrpCname.getMonthWage());                       //月工资金额
        prpCnameSchema.setCurrency1(dbPrpCname.getCurrency1());                       //分项保额币别
        prpCnameSchema.setSumLimit(dbPrpCname.getSumLimit());                         //分项保额
        prpCnameSchema.setStartDate(dbPrpCname.getStartDate());                       //起保日期
        prpCnameSchema.setStartHour(dbPrpCname.getStartHour());                       //起保时间
        prpCnameSchema.setEndDate(dbPrpCname.getEndDate());                           //终保日期
        prpCnameSchema.setEndHour(dbPrpCname.getEndHour());                           //终保时间
        prpCnameSchema.setFlag(dbPrpCname.getFlag());                                 //校验标志

        return prpCnameSchema;
    }
}
