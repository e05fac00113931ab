package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpCitemShipSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.PrpPitemShipSchema;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;
import java.util.Hashtable;

/**
 * Builds endorsement rows by comparing a policy before and after the change, and appends them to
 * this object's endorsement lists.
 */
public class BLEndorse {

    /**
     * 生成批改船舶标的信息
     * 
     * @throws UserException,Exception
     */
    private void generatePrpPitemShip(BLPolicy iPolicyOld, BLPolicy iPolicyNew)throws UserException, Exception {
        int i = 0;
        // Index into the old ship list. It advances only for rows not flagged 'I', so old ships
        // are matched to new ones by position, not by key. This only lines up if the new list
        // keeps the old ships in their original order, with inserted ships placed anywhere among
        // them.
        int intOld = 0;

        PrpPitemShipSchema prpPitemShipSchema = null;

        PrpCitemShipSchema prpCitemShipOldSchema = null;
        PrpCitemShipSchema prpCitemShipNewSchema = null;

        // 新保单的标的数不应少于原保单.
        if (iPolicyNew.getBLPrpCitemShip().getSize() < iPolicyOld
                .getBLPrpCitemShip().getSize()) {
            // When the new policy has fewer ships, only a message on stderr is written. No rows
            // are added and no exception reaches the caller.
            System.err
                    .println("BLEndorse.generatePrpPitemShip: new.size<old.size !!!");
            return;
        }

        for (i = 0; i < iPolicyNew.getBLPrpCitemShip().getSize(); i++) {
            prpCitemShipNewSchema = iPolicyNew.getBLPrpCitemShip().getArr(i);
            // A flag starting with 'I' marks a ship added by this endorsement. It has no old
            // counterpart, so the new record supplies the values. An empty flag is handled as an
            // existing ship.
            if (prpCitemShipNewSchema.getFlag().length()>0 && prpCitemShipNewSchema.getFlag().charAt(0) == 'I') {
                // 新增标的.
                prpCitemShipOldSchema = prpCitemShipNewSchema;
            } else {
                // 原有标的.
                prpCitemShipOldSchema = iPolicyOld.getBLPrpCitemShip().getArr(
                        intOld);
                intOld++;
            }

            prpPitemShipSchema=new PrpPitemShipSchema();
			
			// The endorsement number is read from the first header row, so the header must hold at
			// least one row before this runs.
			prpPitemShipSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());//批单号码
			// Every field except the flag comes from the old record, or from the new one for an
			// inserted ship. Edits to these fields in the new policy are therefore not carried
			// into this row.
			prpPitemShipSchema.setPolicyNo(prpCitemShipOldSchema.getPolicyNo());//保单号码
			prpPitemShipSchema.setRiskCode(prpCitemShipOldSchema.getRiskCode());//险种代码
			prpPitemShipSchema.setItemNo(prpCitemShipOldSchema.getItemNo());//标的序号
			prpPitemShipSchema.setRiskKind(prpCitemShipOldSchema.getRiskKind());//标的种类代码            
			prpPitemShipSchema.setFleetNo(prpCitemShipOldSchema.getFleetNo());//船队编号
			prpPitemShipSchema.setShipCode(prpCitemShipOldSchema.getShipCode());//船舶代码
			prpPitemShipSchema.setShipCName(prpCitemShipOldSchema.getShipCName());//中文船名
			prpPitemShipSchema.setShipEName(prpCitemShipOldSchema.getShipEName());//英文船名
			prpPitemShipSchema.setOldShipName(prpCitemShipOldSchema.getOldShipName());//原船名
			prpPitemShipSchema.setShipOwner(prpCitemShipOldSchema.getShipOwner());//船舶所有人
			prpPitemShipSchema.setOldShipOwner(prpCitemShipOldSchema.getOldShipOwner());//曾用船舶所有人
			prpPitemShipSchema.setAssociate(prpCitemShipOldSchema.getAssociate());//联合所有人
			prpPitemShipSchema.setMakeYearMonth(prpCitemShipOldSchema.getMakeYearMonth());//建造年月
			prpPitemShipSchema.setCountryCode(prpCitemShipOldSchema.getCountryCode());//建造国家代码
			prpPitemShipSchema.setMakeFactory(prpCitemShipOldSchema.getMakeFactory());//建造地点及船厂
			prpPitemShipSchema.setMakeDock(prpCitemShipOldSchema.getMakeDock());//坞修记录
			prpPitemShipSchema.setShipWayType(prpCitemShipOldSchema.getShipWayType());//船舶船级
			prpPitemShipSchema.setApplyCriterion(prpCitemShipOldSchema.getApplyCriterion());//使用规范
			prpPitemShipSchema.setMakeContractNo(prpCitemShipOldSchema.getMakeContractNo());//建造合同生效序号
			prpPitemShipSchema.setMakeStartDate(prpCitemShipOldSchema.getMakeStartDate());//建造开工日
			prpPitemShipSchema.setMakeEndDate(prpCitemShipOldSchema.getMakeEndDate());//建造完工日
			prpPitemShipSchema.setPreBuildCyc(prpCitemShipOldSchema.getPreBuildCyc());//初造周期
			prpPitemShipSchema.setStepHull(prpCitemShipOldSchema.getStepHull());//当前的标准总吨
			prpPitemShipSchema.setOldStepHull(prpCitemShipOldSchema.getOldStepHull());//原标准总吨
			prpPitemShipSchema.setShipFlag(prpCitemShipOldSchema.getShipFlag());//船籍
			prpPitemShipSchema.setShipTypeCode(prpCitemShipOldSchema.getShipTypeCode());//船舶种类
			prpPitemShipSchema.setUseNatureCode(prpCitemShipOldSchema.getUseNatureCode());//使用性质
			prpPitemShipSchema.setShipUsage(prpCitemShipOldSchema.getShipUsage());//船舶用途
			prpPitemShipSchema.setShipStruct(prpCitemShipOldSchema.getShipStruct());//船体结构
			prpPitemShipSchema.setRegistrySite(prpCitemShipOldSchema.getRegistrySite());//登记地
			prpPitemShipSchema.setTonCount(prpCitemShipOldSchema.getTonCount());//总吨位
			prpPitemShipSchema.setNetTonCount(prpCitemShipOldSchema.getNetTonCount());//净吨位
			prpPitemShipSchema.setHorsePower(prpCitemShipOldSchema.getHorsePower());//功率
			prpPitemShipSchema.setPowerUnit(prpCitemShipOldSchema.getPowerUnit());//功率单位
			prpPitemShipSchema.setSeatCount(prpCitemShipOldSchema.getSeatCount());//座位数
			prpPitemShipSchema.setLoadTon(prpCitemShipOldSchema.getLoadTon());//载重吨位
			prpPitemShipSchema.setShipLength(prpCitemShipOldSchema.getShipLength());//船长
			prpPitemShipSchema.setShipWidth(prpCitemShipOldSchema.getShipWidth());//船宽
			prpPitemShipSchema.setShipDepth(prpCitemShipOldSchema.getShipDepth());//吃水
			prpPitemShipSchema.setTrySailPeriod(prpCitemShipOldSchema.getTrySailPeriod());//试航期间
			prpPitemShipSchema.setTrySailArea(prpCitemShipOldSchema.getTrySailArea());//试航区域
			prpPitemShipSchema.setShipPort(prpCitemShipOldSchema.getShipPort());//船舶船籍港
			prpPitemShipSchema.setLaunchDate(prpCitemShipOldSchema.getLaunchDate());//船舶下水日期
			prpPitemShipSchema.setSailAreaCode(prpCitemShipOldSchema.getSailAreaCode());//航行区域代码
			prpPitemShipSchema.setSailAreaName(prpCitemShipOldSchema.getSailAreaName());//航行区域
			prpPitemShipSchema.setSailScope(prpCitemShipOldSchema.getSailScope());//航行范围
			prpPitemShipSchema.setSailModeCode(prpCitemShipOldSchema.getSailModeCode());//航行选项
			prpPitemShipSchema.setVoyage(prpCitemShipOldSchema.getVoyage());//指定航程
			prpPitemShipSchema.setShipValue(prpCitemShipOldSchema.getShipValue());//船价
			prpPitemShipSchema.setIncrementRate(prpCitemShipOldSchema.getIncrementRate());//附加保额比例
			prpPitemShipSchema.setIncrementValue(prpCitemShipOldSchema.getIncrementValue());//附加保额
			prpPitemShipSchema.setCurrency(prpCitemShipOldSchema.getCurrency());//币别
			prpPitemShipSchema.setSuspendStartDate(prpCitemShipOldSchema.getSuspendStartDate());//停泊期间起期
			prpPitemShipSchema.setSuspendEndDate(prpCitemShipOldSchema.getSuspendEndDate());//停泊期间止期
			prpPitemShipSchema.setMortgageName(prpCitemShipOldSchema.getMortgageName());//抵押银行/人
			prpPitemShipSchema.setRemark(prpCitemShipOldSchema.getRemark());//其他
			// For existing ships, the modification flag is the only value taken from the new
			// record.
			prpPitemShipSchema.setFlag(prpCitemShipNewSchema.getFlag());//修改标志

			prpPitemShipSchema.setOldShipEName(prpCitemShipOldSchema.getOldShipEName());//英文曾用船名
			prpPitemShipSchema.setShipOperator(prpCitemShipOldSchema.getShipOperator());//船舶经营人
			prpPitemShipSchema.setShipManager(prpCitemShipOldSchema.getShipManager());//船舶管理人
			prpPitemShipSchema.setMakeArea(prpCitemShipOldSchema.getMakeArea());//建造地
			
			prpPitemShipSchema.setRebuildCountryCode(prpCitemShipOldSchema.getRebuildCountryCode());//重造国家或地区
			prpPitemShipSchema.setRebuildArea(prpCitemShipOldSchema.getRebuildArea());//重造地点
			prpPitemShipSchema.setRebuildFactory(prpCitemShipOldSchema.getRebuildFactory());//重造船厂
			prpPitemShipSchema.setRebuildStartDate(prpCitemShipOldSchema.getRebuildStartDate());//重造日期
			
			prpPitemShipSchema.setMachineModel(prpCitemShipOldSchema.getMachineModel());//主机型号
			prpPitemShipSchema.setProductDate(prpCitemShipOldSchema.getProductDate());//出厂日期
			prpPitemShipSchema.setMachineQuantity(prpCitemShipOldSchema.getMachineQuantity());//主机数量
			
			prpPitemShipSchema.setShipNo(prpCitemShipOldSchema.getShipNo());//船籍号
			prpPitemShipSchema.setOldShipNo(prpCitemShipOldSchema.getOldShipEName());//原船籍号
			prpPitemShipSchema.setOldShipPort(prpCitemShipOldSchema.getOldShipPort());//原船籍港
			prpPitemShipSchema.setCertificateOwner(prpCitemShipOldSchema.getCertificateOwner());//证书所有人
			prpPitemShipSchema.setManageType(prpCitemShipOldSchema.getManageType());//管理方式
			
			prpPitemShipSchema.setManageStartDate(prpCitemShipOldSchema.getManageStartDate());//管理起期
			prpPitemShipSchema.setManageEndDate(prpCitemShipOldSchema.getManageEndDate());//管理止期
			prpPitemShipSchema.setCheckStartDate(prpCitemShipOldSchema.getCheckStartDate());//入级检验起期
			prpPitemShipSchema.setCheckEndDate(prpCitemShipOldSchema.getCheckEndDate());//入级检验止期
			
			prpPitemShipSchema.setDebtAmount(prpCitemShipOldSchema.getDebtAmount());//债务金额
			prpPitemShipSchema.setPledge(prpCitemShipOldSchema.getPledge());//抵押
			prpPitemShipSchema.setDockLastRepearDate(prpCitemShipOldSchema.getDockLastRepearDate());//最后坞修日期
			prpPitemShipSchema.setMakeDateFlag(prpCitemShipOldSchema.getMakeDateFlag());//建造日期标识
			prpPitemShipSchema.setRebuildFlag(prpCitemShipOldSchema.getRebuildFlag());//重造标志
			
			prpPitemShipSchema.setFunctionarySailor(prpCitemShipOldSchema.getFunctionarySailor());//高级船员
			prpPitemShipSchema.setUnderwriterEquip(prpCitemShipOldSchema.getUnderwriterEquip());//承保设备
			prpPitemShipSchema.setTemporaryStaff(prpCitemShipOldSchema.getTemporaryStaff());//临时人员
			prpPitemShipSchema.setStartSiteCode(prpCitemShipOldSchema.getStartSiteCode());//起始港口代码
			prpPitemShipSchema.setStartSiteName(prpCitemShipOldSchema.getStartSiteName());//起始港口名称
			prpPitemShipSchema.setViaSiteCode(prpCitemShipOldSchema.getViaSiteCode());//途经港口代码
			prpPitemShipSchema.setViaSiteName(prpCitemShipOldSchema.getViaSiteName());//途经港口名称
			prpPitemShipSchema.setEndSiteCode(prpCitemShipOldSchema.getEndSiteCode());//目的港口代码
			prpPitemShipSchema.setEndSiteName(prpCitemShipOldSchema.getEndSiteName());//目的港口名称     
			
            // Rows are appended in the order of the new policy's ship list, one per new ship.
            getBLPrpPitemShip().setArr(prpPitemShipSchema);
        }
    }

    /**
     * 生成批改险别信息及险别变化量
     * 
     * @throws UserException,Exception
     */
    private void generatePrpPitemKind(BLPolicy iPolicyOld, BLPolicy iPolicyNew)
            throws UserException, Exception {
        int j = 0;

        PrpPitemKindSchema prpPitemKindSchema = null;

        PrpCitemKindSchema prpCitemKindOldSchema = null;
        PrpCitemKindSchema prpCitemKindNewSchema = null;
        PrpCitemKindSchema prpCitemKindSchemaTmp = null;

        String strFlag = "";

        // Keyed by ItemKindNo turned into a string. If two old kinds share a number, the later one
        // overwrites the earlier, and only that one can be matched.
        Hashtable hashItemKind = new Hashtable();

        // 新保单的险别数不应少于原保单.
        if (iPolicyNew.getBLPrpCitemKind().getSize() < iPolicyOld
                .getBLPrpCitemKind().getSize()) {
            // Same silent early return as for ships: no kind rows are produced when the new policy
            // has fewer kinds.
            System.err
                    .println("BLEndorse.generatePrpPitemKind: new.size<old.size !!!");
            return;
        }

        // 把原保单所有险别信息放到哈希表中
        for (int i = 0; i < iPolicyOld.getBLPrpCitemKind().getSize(); i++) {
            prpCitemKindSchemaTmp = iPolicyOld.getBLPrpCitemKind().getArr(i);
            hashItemKind.put(prpCitemKindSchemaTmp.getItemKindNo() + "",
                    prpCitemKindSchemaTmp);
        }

        // Unlike ships, existing kinds are matched by ItemKindNo, so their order in the new list
        // does not matter.
        for (int i = 0; i < iPolicyNew.getBLPrpCitemKind().getSize(); i++) {
            prpCitemKindNewSchema = iPolicyNew.getBLPrpCitemKind().getArr(i);
            if(prpCitemKindNewSchema.getFlag().length()>0){
            	if ( prpCitemKindNewSchema.getFlag().charAt(0) == 'I') {
            		// 新增标的.
            		prpCitemKindOldSchema = prpCitemKindNewSchema;
            	} else {
            		// ==原有标的==
            		prpCitemKindOldSchema = (PrpCitemKindSchema) hashItemKind.get(prpCitemKindNewSchema.getItemKindNo() + "");
            		// 原保单中无此险别.
            		if (prpCitemKindOldSchema == null) {
            			continue;
            		}
            	}
            }else{
        		// ==原有标的==
            	prpCitemKindOldSchema = (PrpCitemKindSchema) hashItemKind.get(prpCitemKindNewSchema.getItemKindNo() + "");
        		// 原保单中无此险别.
        		if (prpCitemKindOldSchema == null) {
        			continue;
        		}
            }

            prpPitemKindSchema = new PrpPitemKindSchema();
            
			// Same header precondition as for ships: the first header row must already exist.
			prpPitemKindSchema.setEndorseNo(getBLPrpPhead().getArr(0).getEndorseNo());//批单号码
			// Base fields describe the old kind. What changed is recorded only in the Chg fields
			// set below.
			prpPitemKindSchema.setPolicyNo(prpCitemKindOldSchema.getPolicyNo());//保单号码
			prpPitemKindSchema.setRiskCode(prpCitemKindOldSchema.getRiskCode());//险种代码
			prpPitemKindSchema.setItemKindNo(prpCitemKindOldSchema.getItemKindNo());//险别序号
			prpPitemKindSchema.setFamilyNo(prpCitemKindOldSchema.getFamilyNo());//险段类别代码
			prpPitemKindSchema.setFamilyName(prpCitemKindOldSchema.getFamilyName());//险段类别名称
			prpPitemKindSchema.setKindCode(prpCitemKindOldSchema.getKindCode());//险别代码
			prpPitemKindSchema.setKindName(prpCitemKindOldSchema.getKindName());//险别名称			
			prpPitemKindSchema.setItemNo(prpCitemKindOldSchema.getItemNo());//标的序号            
			prpPitemKindSchema.setItemCode(prpCitemKindOldSchema.getItemCode());//标的代码
			prpPitemKindSchema.setItemDetailName(prpCitemKindOldSchema.getItemDetailName());//标的描述
			prpPitemKindSchema.setModeCode(prpCitemKindOldSchema.getModeCode());//标的类别代码
			prpPitemKindSchema.setModeName(prpCitemKindOldSchema.getModeName());//标的类别名称
			prpPitemKindSchema.setStartDate(prpCitemKindOldSchema.getStartDate());//起保日期
			prpPitemKindSchema.setStartHour(prpCitemKindOldSchema.getStartHour());//起保时间
			prpPitemKindSchema.setEndDate(prpCitemKindOldSchema.getEndDate());//终保日期
			prpPitemKindSchema.setEndHour(prpCitemKindOldSchema.getEndHour());//终保时间
			prpPitemKindSchema.setModel(prpCitemKindOldSchema.getModel());//标的型号
			prpPitemKindSchema.setBuyDate(prpCitemKindOldSchema.getBuyDate());//购置日期
			prpPitemKindSchema.setAddressNo(prpCitemKindOldSchema.getAddressNo());//场所序号
			prpPitemKindSchema.setCalculateFlag(prpCitemKindOldSchema.getCalculateFlag());//计算公式
			prpPitemKindSchema.setCurrency(prpCitemKindOldSchema.getCurrency());//币别
			prpPitemKindSchema.setUnitAmount(prpCitemKindOldSchema.getUnitAmount());//单位保险金额
			prpPitemKindSchema.setQuantity(prpCitemKindOldSchema.getQuantity());//数量
			prpPitemKindSchema.setUnit(prpCitemKindOldSchema.getUnit());//单位
			prpPitemKindSchema.setValue(prpCitemKindOldSchema.getValue());//价值
			prpPitemKindSchema.setAmount(prpCitemKindOldSchema.getAmount());//保险金额
			prpPitemKindSchema.setRatePeriod(prpCitemKindOldSchema.getRatePeriod());//费率适用期
			prpPitemKindSchema.setRate(prpCitemKindOldSchema.getRate());//基别费率
			prpPitemKindSchema.setShortRateFlag(prpCitemKindOldSchema.getShortRateFlag());//短期标识
			prpPitemKindSchema.setShortRate(prpCitemKindOldSchema.getShortRate());//短期费率
			prpPitemKindSchema.setBasePremium(prpCitemKindOldSchema.getBasePremium());//基别保费
			prpPitemKindSchema.setBenchMarkPremium(prpCitemKindOldSchema.getBenchMarkPremium());//基准费率基准保费
			prpPitemKindSchema.setDiscount(prpCitemKindOldSchema.getDiscount());//折扣
			prpPitemKindSchema.setAdjustRate(prpCitemKindOldSchema.getAdjustRate());//险别费率调整系数
			prpPitemKindSchema.setPremium(prpCitemKindOldSchema.getPremium());//保费
			prpPitemKindSchema.setDeductibleRate(prpCitemKindOldSchema.getDeductibleRate());//免赔率
			prpPitemKindSchema.setDeductible(prpCitemKindOldSchema.getDeductible());//免赔额
			prpPitemKindSchema.setRationType(prpCitemKindOldSchema.getRationType());//计价类型
			prpPitemKindSchema.setREMARK(prpCitemKindOldSchema.getREMARK());//备注说明

            // Flag assembly keeps the old flag minus its first character, then prefixes the new
            // flag's first character, or a space when the new flag is empty. For example, old
            // "U05" with new "D" gives "D05", and old "105" with new "" gives " 05". For an
            // inserted kind both records are the same object, so the new flag comes out unchanged.
            strFlag = prpCitemKindOldSchema.getFlag();
            if (strFlag.length()>0) {
                strFlag = strFlag.substring(1);
            }
            // 有批改.
            if (prpCitemKindNewSchema.getFlag().length() > 0) {
                strFlag = prpCitemKindNewSchema.getFlag().charAt(0) + strFlag;
            } else {
                strFlag = " " + strFlag;
            }

            prpPitemKindSchema.setFlag(strFlag);
            // Change quantity, amount and premium are set only when the new flag is non-empty. An
            // unflagged kind keeps whatever a fresh schema holds in those fields.
            if (prpCitemKindNewSchema.getFlag().length() > 0) {
                // Inserted kind: it had no prior value, so the whole new quantity, amount and
                // premium count as the change.
                if (prpPitemKindSchema.getFlag().charAt(0) == 'I') {
                    prpPitemKindSchema.setChgQuantity(prpCitemKindNewSchema
                            .getQuantity());
                    prpPitemKindSchema.setChgAmount(prpCitemKindNewSchema
                            .getAmount());
                    prpPitemKindSchema.setChgPremium(prpCitemKindNewSchema
                            .getPremium());
                } else {
                    // Existing kind: each change is new minus old and is negative for a decrease.
                    // For example, premium 1200 before and 1500 after gives ChgPremium "300.0",
                    // because String.valueOf on a double always writes a decimal part. Values of
                    // 10000000 or more come out in exponent form, e.g. "1.0E7". Text that does not
                    // parse as a number throws NumberFormatException out of this method.
                    double dblQuantityNew, dblQuantityOld, dblQuantity=0;
                    double dblAmountNew, dblAmountOld, dblAmount=0;
                    double dblPremiumNew, dblPremiumOld, dblPremium=0;

                    dblQuantityNew=Double.parseDouble(ChgData.chgStrZero(prpCitemKindNewSchema.getQuantity()));
                    dblQuantityOld=Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getQuantity()));
                    dblQuantity=dblQuantityNew-dblQuantityOld;
                    prpPitemKindSchema.setChgQuantity(String.valueOf(dblQuantity));

                    dblAmountNew=Double.parseDouble(ChgData.chgStrZero(prpCitemKindNewSchema.getAmount()));
                    dblAmountOld=Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getAmount()));
                    dblAmount=dblAmountNew-dblAmountOld;
                    prpPitemKindSchema.setChgAmount(String.valueOf(dblAmount));

                    dblPremiumNew=Double.parseDouble(ChgData.chgStrZero(prpCitemKindNewSchema.getPremium()));
                    dblPremiumOld=Double.parseDouble(ChgData.chgStrZero(prpCitemKindOldSchema.getPremium()));
                    dblPremium=dblPremiumNew - dblPremiumOld;
                    prpPitemKindSchema.setChgPremium(String.valueOf(dblPremium));

                }
            }

            // Only inserted kinds and kinds matched in the old policy reach this point, so the row
            // count can be lower than the new list's size.
            getBLPrpPitemKind().setArr(prpPitemKindSchema);

        }
    }

   
}
