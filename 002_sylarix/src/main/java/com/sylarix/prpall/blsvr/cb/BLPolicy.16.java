package com.sylarix.prpall.blsvr.cb;

import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandLoss;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemandPay;
import com.sylarix.indiv.ci.blsvr.BLCIInsureValid;
import com.sylarix.indiv.ci.blsvr.BLCIVehiclePrice;
import com.sylarix.prpall.blsvr.pg.BLPrpPmain;
import com.sylarix.prpall.schema.PrpCAgentSchema;
import com.sylarix.prpall.schema.PrpCPAgentSchema;
import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCPmainSchema;
import com.sylarix.prpall.schema.PrpCPreinsCededSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.prpall.schema.PrpallPolicySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;

public class BLPolicy implements Cloneable{
    private BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
    private BLPrpCmain blPrpCmain = new BLPrpCmain();
    
    private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
    private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
    private BLCIEndorDemandPay blCIEndorDemandPay = new BLCIEndorDemandPay();
    private BLCIEndorDemand blCIEndorDemand = new BLCIEndorDemand();
    private BLCIInsureDemandLoss blCIInsureDemandLoss = new BLCIInsureDemandLoss();
    private BLCIInsureDemandPay blCIInsureDemandPay = new BLCIInsureDemandPay();
    private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();
    private BLCIVehiclePrice blCIVehiclePrice = new BLCIVehiclePrice();
    private BLCIInsureValid blCIInsureValid = new BLCIInsureValid();
    

    /**
     * function: generatePrpCreinsCeded 根据传入的转分保信息明细表，生成本地转分保信息表
     * (BLCPrpCPreinsCeded=PrpCPreinsCeded) param: BLCPolicy blCPolicy param:
     * 上报类 return: null exception: UserException, Exception
     */
    private void generatePrpCreinsCeded(BLCPolicy blCPolicy)
            throws UserException, Exception {
        PrpCPreinsCededSchema prpCPreinsCededSchema = null;
        PrpCreinsCededSchema prpCreinsCededSchema = null;
        int i = 0;

        for (i = 0; i < blCPolicy.getBLPrpCPreinsCeded().getSize(); i++) {
            prpCPreinsCededSchema = blCPolicy.getBLPrpCPreinsCeded()
                    .getArr(i);
            prpCreinsCededSchema = new PrpCreinsCededSchema();

            prpCreinsCededSchema.setPolicyNo(prpCPreinsCededSchema
                    .getPolicyNo());
            prpCreinsCededSchema.setRiskCode(prpCPreinsCededSchema
                    .getRiskCode());

            prpCreinsCededSchema.setOutPolicyNo(prpCPreinsCededSchema
                    .getOutPolicyNo());
            prpCreinsCededSchema.setOriStartDate(prpCPreinsCededSchema
                    .getOriStartDate());

            prpCreinsCededSchema.setOriEndDate(prpCPreinsCededSchema
                    .getOriEndDate());
            prpCreinsCededSchema.setOriAmount(prpCPreinsCededSchema
                    .getOriAmount());

            prpCreinsCededSchema.setOriPremium(prpCPreinsCededSchema
                    .getOriPremium());
            prpCreinsCededSchema.setBusinessNature(prpCPreinsCededSchema
                    .getBusinessNature());

            prpCreinsCededSchema.setOutReinsCode(prpCPreinsCededSchema
                    .getOutReinsCode());
            prpCreinsCededSchema.setOutShareRate(prpCPreinsCededSchema
                    .getOutShareRate());

            prpCreinsCededSchema.setOutLinkerName(prpCPreinsCededSchema
                    .getOutLinkerName());
            prpCreinsCededSchema.setReinsCededType(prpCPreinsCededSchema
                    .getReinsCededType());

            prpCreinsCededSchema.setOriOutReinsCode(prpCPreinsCededSchema
                    .getOriOutReinsCode());
            prpCreinsCededSchema.setOriOutReinsName(prpCPreinsCededSchema
                    .getOriOutReinsName());

            prpCreinsCededSchema.setBrokerCode(prpCPreinsCededSchema
                    .getBrokerCode());
            prpCreinsCededSchema.setBrokerName(prpCPreinsCededSchema
                    .getBrokerName());

            prpCreinsCededSchema.setChiefReinsCode(prpCPreinsCededSchema
                    .getChiefReinsCode());
            prpCreinsCededSchema.setOfferedLine(prpCPreinsCededSchema
                    .getOfferedLine());

            prpCreinsCededSchema.setSignedLine(prpCPreinsCededSchema
                    .getSignedLine());
            prpCreinsCededSchema.setCreditFlag(prpCPreinsCededSchema
                    .getCreditFlag());

            prpCreinsCededSchema.setExchangeFlag(prpCPreinsCededSchema
                    .getExchangeFlag());
            prpCreinsCededSchema.setEXLFlag(prpCPreinsCededSchema
                    .getEXLFlag());

            prpCreinsCededSchema.setReinsMode(prpCPreinsCededSchema
                    .getReinsMode());
            prpCreinsCededSchema.setReinsLiabBase(prpCPreinsCededSchema
                    .getReinsLiabBase());
            prpCreinsCededSchema.setPMLRate(prpCPreinsCededSchema
                    .getPMLRate());

            prpCreinsCededSchema.setPMLAmount(prpCPreinsCededSchema
                    .getPMLAmount());
            prpCreinsCededSchema.setNetFlag(prpCPreinsCededSchema
                    .getNetFlag());

            prpCreinsCededSchema.setOriCurrency(prpCPreinsCededSchema
                    .getOriCurrency());
            prpCreinsCededSchema.setDiscount(prpCPreinsCededSchema
                    .getDiscount());

            prpCreinsCededSchema.setRate(prpCPreinsCededSchema.getRate());
            prpCreinsCededSchema.setInAmount(prpCPreinsCededSchema
                    .getInAmount());

            prpCreinsCededSchema.setInPremium(prpCPreinsCededSchema
                    .getInPremium());
            prpCreinsCededSchema.setInDisPremium(prpCPreinsCededSchema
                    .getInDisPremium());

            prpCreinsCededSchema.setDeductibleRate(prpCPreinsCededSchema
                    .getDeductibleRate());
            prpCreinsCededSchema.setDeductible(prpCPreinsCededSchema
                    .getDeductible());
            prpCreinsCededSchema.setBillsFeeRate(prpCPreinsCededSchema
                    .getBillsFeeRate());
            prpCreinsCededSchema.setBillsFee(prpCPreinsCededSchema
                    .getBillsFee());

            prpCreinsCededSchema
                    .setCommOfferedLine(prpCPreinsCededSchema
                            .getCommOfferedLine());
            prpCreinsCededSchema.setCommSignedLine(prpCPreinsCededSchema
                    .getCommSignedLine());

            prpCreinsCededSchema.setReinsCiCharges(prpCPreinsCededSchema
                    .getReinsCiCharges());

            prpCreinsCededSchema.setTaxRate(prpCPreinsCededSchema
                    .getTaxRate());
            prpCreinsCededSchema.setTax(prpCPreinsCededSchema.getTax());

            prpCreinsCededSchema.setOthRate(prpCPreinsCededSchema
                    .getOthRate());
            prpCreinsCededSchema.setOthFee(prpCPreinsCededSchema
                    .getOthFee());

            prpCreinsCededSchema.setBrokerageRate(prpCPreinsCededSchema
                    .getBrokerageRate());
            prpCreinsCededSchema.setDrawingRate(prpCPreinsCededSchema
                    .getDrawingRate());

            prpCreinsCededSchema.setInterestRate(prpCPreinsCededSchema
                    .getInterestRate());
            prpCreinsCededSchema.setReturnCycle(prpCPreinsCededSchema
                    .getReturnCycle());

            prpCreinsCededSchema.setTransferFlag(prpCPreinsCededSchema
                    .getTransferFlag());
            prpCreinsCededSchema.setCoSumClaim(prpCPreinsCededSchema
                    .getCoSumClaim());

            prpCreinsCededSchema.setDICDesc(prpCPreinsCededSchema
                    .getDICDesc());
            prpCreinsCededSchema.setFlag(prpCPreinsCededSchema.getFlag());

            getBLPrpCreinsCeded().setArr(prpCreinsCededSchema);
        }
    }

    /**
     * function: generatePrpCAgent 生成中介人代理信息表，从报文中生成 (BLCPrpCPAgent
     * =PrpCPAgent) param: BLCPolicy blCPolicy param: 上报类 return: null exception:
     * UserException, Exception
     */
    private void generatePrpCAgent(BLCPolicy blCPolicy) throws UserException,
            Exception {
        PrpCPAgentSchema prpCPAgentSchema = null;
        PrpCAgentSchema prpCAgentSchema = null;

        for (int i = 0; i < blCPolicy.getBLPrpCPAgent().getSize(); i++) {
            // 中介人
            prpCPAgentSchema = blCPolicy.getBLPrpCPAgent().getArr(i);
            prpCAgentSchema = new PrpCAgentSchema();

            prpCAgentSchema.setPolicyNo(prpCPAgentSchema.getPolicyNo());
            prpCAgentSchema.setAgentCode(prpCPAgentSchema.getAgentCode());
            prpCAgentSchema.setAgentName(prpCPAgentSchema.getAgentName());
            prpCAgentSchema.setCommissionType(prpCPAgentSchema
                    .getCommissionType());
            prpCAgentSchema.setCurrency(prpCPAgentSchema.getCurrency());
            prpCAgentSchema.setCommissionPercent(prpCPAgentSchema
                    .getCommissionPercent());
            prpCAgentSchema.setCommissionAmount(prpCPAgentSchema
                    .getCommissionAmount());
            prpCAgentSchema.setRemark(prpCPAgentSchema.getRemark());
            prpCAgentSchema.setFlag(prpCPAgentSchema.getFlag());
            getBLPrpCAgent().setArr(prpCAgentSchema);
        } // end of for
    }

    /**
     * function: generatePrpallPolicy 生成整单保单汇总信息，从报文中生成 (BLPrpallPolicy
     * =PrpallPolicy) param: BLCPolicy blCPolicy param: 上报类 return: null exception:
     * UserException, Exception
     */
    private void generatePrpallPolicy(BLCPolicy blCPolicy)
            throws UserException, Exception {
        PrpallPolicySchema prpallPolicySchema = null;
        PrpCPmainSchema prpCPmainSchema = null;
        PrpPmainSchema prpPmainSchema = null;

        BLPrpallPolicy blPrpallPolicy = new BLPrpallPolicy();
        BLPrpPmain blPrpPmain = new BLPrpPmain();

        String strPolicyNo = ""; //保单号
        // 查询该保单最近一次批改信息
        prpCPmainSchema = blCPolicy.getBLPrpCPmain().getArr(0);
        strPolicyNo = prpCPmainSchema.getPolicyNo();
        String iWherePart = "POLICYNO = '" + String.valueOf(strPolicyNo).replace("'", "''") +"' order by ENDORSENO DESC";

        blPrpPmain.query(iWherePart);

        prpPmainSchema = blPrpPmain.getArr(0);

        // 查询整单保单汇总信息
        blPrpallPolicy.getData(strPolicyNo);

        // 生成整单保单汇总信息
        prpallPolicySchema = new PrpallPolicySchema();
        if (blPrpallPolicy.getSize() > 0) {

            prpallPolicySchema = blPrpallPolicy.getArr(0);
            prpallPolicySchema.setAppliCode(prpCPmainSchema.getAppliCode()); // 投保人代码
            prpallPolicySchema.setAppliName(prpCPmainSchema.getAppliName()); // 投保人名称
            prpallPolicySchema.setInsuredCode(prpCPmainSchema.getInsuredCode());
            prpallPolicySchema.setInsuredName(prpCPmainSchema.getInsuredName());
            prpallPolicySchema.setEndDate(prpCPmainSchema.getEndDate());
            prpallPolicySchema.setEndHour(prpCPmainSchema.getEndHour());
            prpallPolicySchema.setDisRate(prpCPmainSchema.getDisRate()); // 中介费率
            prpallPolicySchema.setCommissionAmt(String.valueOf(Double
                    .parseDouble(prpCPmainSchema.getDisRate())
                    * Double.parseDouble(prpCPmainSchema.getSumPremium()) / 100)); // 中介费额 = 比例*含税保费 / 100
            prpallPolicySchema.setDiscount(prpCPmainSchema.getDiscount()); // 折扣
            prpallPolicySchema.setSumAmount(prpCPmainSchema.getSumAmount()); // 累计保险金额
            prpallPolicySchema.setChgSumPremium(prpPmainSchema.getChgPremium()); // 业务保费
            prpallPolicySchema.setLastSumPremium(prpCPmainSchema
                    .getSumPremium()); // 批改后含税保费
            prpallPolicySchema
                    .setEndorseTimes(prpCPmainSchema.getEndorseTimes());

            getBLPrpallPolicy().setArr(prpallPolicySchema);
        }
    }

    public boolean check() throws SQLException,Exception {
        String strSql = "";
        String strEngineNo = ""; // 发动机号
        String strFrameNo = ""; // 车架号
        String strVINNo = ""; // VIN号
        String strStartDate = ""; // 保单起期
        String strEndDate = ""; // 保单止期
        String strClauseType = "";// 主险条款类型
        int intCount = 0;

        strEngineNo = blPrpCitemCar.getArr(0).getEngineNo();
        strFrameNo = blPrpCitemCar.getArr(0).getFrameNo();
        strVINNo = blPrpCitemCar.getArr(0).getVINNo();
        strStartDate = blPrpCmain.getArr(0).getStartDate();
        strEndDate = blPrpCmain.getArr(0).getEndDate();
        strClauseType = blPrpCitemCar.getArr(0).getClauseType();
        String strRiskCode = "";
        strRiskCode = blPrpCitemCar.getArr(0).getRiskCode();
        // 单引号转义，防止SQL注入
        strSql = "select count(*) "
                + "from PrpCitemCar a, PrpCmain b "
                + "where a.PolicyNo=b.PolicyNo and a.EngineNo='"
                + String.valueOf(strEngineNo).replace("'", "''") + "' and a.riskcode='"
                + String.valueOf(strRiskCode).replace("'", "''") + "'";
        if (strFrameNo != null && !strFrameNo.equals("")) {
            strSql = strSql + " and a.FrameNo='" + String.valueOf(strFrameNo).replace("'", "''") + "'";
        } else {
            strSql = strSql + " and a.VINNo='" + String.valueOf(strVINNo).replace("'", "''") + "'";
        }

        strSql = strSql + " and ((b.EndDate >='" + String.valueOf(strStartDate).replace("'", "''")
                + "' and b.EndDate <='" + String.valueOf(strEndDate).replace("'", "''") + "')"
                + " or (b.StartDate<='" + String.valueOf(strEndDate).replace("'", "''")
                + "' and b.StartDate>='" + String.valueOf(strStartDate).replace("'", "''") + "')"
                + " or (b.StartDate<'" + String.valueOf(strStartDate).replace("'", "''") + "' and b.EndDate>'"
                + String.valueOf(strEndDate).replace("'", "''") + "'))"
                + " and substr(b.OthFlag,3,1)!='1' and substr(b.OthFlag,4,1)!='1' "
                + " and a.ClauseType ='" + String.valueOf(strClauseType).replace("'", "''") + "' ";

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet resultSet = dbpool.query(strSql);
            if (resultSet.next()) {
                intCount = resultSet.getInt(1);
                resultSet.close();
            } // end of if

            dbpool.close();

        } // end of try

        catch (SQLException sqlException) {
            dbpool.close();
            throw sqlException;
        }// end of catch
        catch (Exception e) {
        	dbpool.close();
        	throw e;
        }
        finally {
            dbpool.close();
        } // end of finally
        if (intCount >= 1) {
            return true;

        }
        else {
            return false;
        }

    }

    /**
     * function: generatePrpCcoinsDetail 根据传入的共保信息明细表，生成本地共保信息表
     * (BLCPrpCPcoinsDetail=PrpCPcoinsDetail) param: BLCPolicy blCPolicy param:
     * 上报类 return: null exception: UserException, Exception
     */
    private void generatePrpCcoinsDetail(BLCPolicy blCPolicy)
            throws UserException, Exception {
        PrpCPcoinsDetailSchema prpCPcoinsDetailSchema = new PrpCPcoinsDetailSchema();
        PrpCcoinsDetailSchema prpCcoinsDetailSchema = null;
        int i = 0;

        for (i = 0; i < blCPolicy.getBLPrpCPcoinsDetail().getSize(); i++) {
            prpCcoinsDetailSchema = new PrpCcoinsDetailSchema();
            prpCPcoinsDetailSchema = blCPolicy.getBLPrpCPcoinsDetail()
                    .getArr(i);

            prpCcoinsDetailSchema.setPolicyNo(prpCPcoinsDetailSchema
                    .getPolicyNo());
            prpCcoinsDetailSchema.setSerialNo(prpCPcoinsDetailSchema
                    .getSerialNo());
            prpCcoinsDetailSchema.setCoinsCode(prpCPcoinsDetailSchema
                    .getCoinsCode());
            prpCcoinsDetailSchema.setCoinsName(prpCPcoinsDetailSchema
                    .getCoinsName());
            prpCcoinsDetailSchema.setCurrency(prpCPcoinsDetailSchema
                    .getCurrency());
            prpCcoinsDetailSchema.setCoinsAmount(prpCPcoinsDetailSchema
                    .getCoinsAmount());
            prpCcoinsDetailSchema.setCoinsPremium(prpCPcoinsDetailSchema
                    .getCoinsPremium());
            prpCcoinsDetailSchema.setAgentFee(prpCPcoinsDetailSchema
                    .getAgentFee());
            prpCcoinsDetailSchema
                    .setMiddleCostFee(prpCPcoinsDetailSchema
                            .getMiddleCostFee());
            prpCcoinsDetailSchema.setOperateFee(prpCPcoinsDetailSchema
                    .getOperateFee());
            prpCcoinsDetailSchema.setFlag(prpCPcoinsDetailSchema.getFlag());

            getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);

        }

    }

    /**
     * function: generatePrpCmainCasualty 生成意外险主信息表，从报文中生成 (BLPrpCmainCasualty
     * =PrpCmainCasualty) param: BLCPolicy blCPolicy param: 上报类 return: null exception:
     * UserException, Exception
     */
    private void generatePrpCmainCasualty(BLCPolicy blCPolicy)
            throws UserException, Exception {
        int i = 0;
        PrpCmainCasualtySchema prpCmainCasualtySchema = null;
        PrpCPmainCasualtySchema prpCPmainCasualtySchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPmainCasualty().getSize(); i++) {
            prpCPmainCasualtySchema = blCPolicy.getBLPrpCPmainCasualty()
                    .getArr(i);
            prpCmainCasualtySchema = new PrpCmainCasualtySchema();

            prpCmainCasualtySchema.setPolicyNo(prpCPmainCasualtySchema
                    .getPolicyNo());
            prpCmainCasualtySchema.setRiskCode(prpCPmainCasualtySchema
                    .getRiskCode());
            prpCmainCasualtySchema.setUnitCount(prpCPmainCasualtySchema
                    .getUnitCount());
            prpCmainCasualtySchema.setMainInsuredCount(prpCPmainCasualtySchema
                    .getMainInsuredCount());
            prpCmainCasualtySchema.setSubInsuredCount(prpCPmainCasualtySchema
                    .getSubInsuredCount());
            prpCmainCasualtySchema.setBusinessGrade(prpCPmainCasualtySchema
                    .getBusinessGrade());
            prpCmainCasualtySchema.setBusinessGradeDesc(prpCPmainCasualtySchema
                    .getBusinessGradeDesc());
            prpCmainCasualtySchema.setOfficeType(prpCPmainCasualtySchema
                    .getOfficeType());
            prpCmainCasualtySchema.setRemark(prpCPmainCasualtySchema
                    .getRemark());
            prpCmainCasualtySchema.setFlag(ChgData.chgStrZero(prpCPmainCasualtySchema
                    .getFlag()));
            getBLPrpCmainCasualty().setArr(prpCmainCasualtySchema);
        } // end of for
    }

	/**
	 * @return the blCICaseDemand
	 */
	public BLCICaseDemand getBLCICaseDemand() {
		return blCICaseDemand;
	}

	/**
	 * @param blCICaseDemand the blCICaseDemand to set
	 */
	public void setBLCICaseDemand(BLCICaseDemand blCICaseDemand) {
		this.blCICaseDemand = blCICaseDemand;
	}

	/**
	 * @return the blCIEndorValid
	 */
	public BLCIEndorValid getBLCIEndorValid() {
		return blCIEndorValid;
	}

	/**
	 * @param blCIEndorDemand the blCIEndorDemand to set
	 */
	public void setBLCIEndorDemand(BLCIEndorDemand blCIEndorDemand) {
		this.blCIEndorDemand = blCIEndorDemand;
	}
/**
	 * @return the blCIEndorDemand
	 */
	public BLCIEndorDemand getBLCIEndorDemand() {
		return blCIEndorDemand;
	}

	/**
	 * @param blCIEndorValid the blCIEndorValid to set
	 */
	public void setBLCIEndorValid(BLCIEndorValid blCIEndorValid) {
		this.blCIEndorValid = blCIEndorValid;
	}

	/**
	 * @return the blCIInsureDemand
	 */
	public BLCIInsureDemand getBLCIInsureDemand() {
		return blCIInsureDemand;
	}

	/**
	 * @param blCIInsureDemand the blCIInsureDemand to set
	 */
	public void setBLCIInsureDemand(BLCIInsureDemand blCIInsureDemand) {
		this.blCIInsureDemand = blCIInsureDemand;
	}

	/**
	 * @return the blCIVehiclePrice
	 */
	public BLCIVehiclePrice getBLCIVehiclePrice() {
		return blCIVehiclePrice;
	}

	/**
	 * @param blCIVehiclePrice the blCIVehiclePrice to set
	 */
	public void setBLCIVehiclePrice(BLCIVehiclePrice blCIVehiclePrice) {
		this.blCIVehiclePrice = blCIVehiclePrice;
	}

	/**
	 * @return the blCIInsureDemandLoss
	 */
	public BLCIInsureDemandLoss getBLCIInsureDemandLoss() {
		return blCIInsureDemandLoss;
	}

	/**
	 * @param blCIInsureDemandLoss the blCIInsureDemandLoss to set
	 */
	public void setBLCIInsureDemandLoss(BLCIInsureDemandLoss blCIInsureDemandLoss) {
		this.blCIInsureDemandLoss = blCIInsureDemandLoss;
	}

	/**
	 * @return the blCIInsureDemandPay
	 */
	public BLCIInsureDemandPay getBLCIInsureDemandPay() {
		return blCIInsureDemandPay;
	}

	/**
	 * @param blCIInsureDemandPay the blCIInsureDemandPay to set
	 */
	public void setBLCIInsureDemandPay(BLCIInsureDemandPay blCIInsureDemandPay) {
		this.blCIInsureDemandPay = blCIInsureDemandPay;
	}

	/**
	 * @return the blCIInsureValid
	 */
	public BLCIInsureValid getBLCIInsureValid() {
		return blCIInsureValid;
	}

	/**
	 * @param blCIInsureValid the blCIInsureValid to set
	 */
	public void setBLCIInsureValid(BLCIInsureValid blCIInsureValid) {
		this.blCIInsureValid = blCIInsureValid;
	}

	/**
	 * @return the blCIEndorDemand
	 */
	public BLCIEndorDemand getBlCIEndorDemand() {
		return blCIEndorDemand;
	}

	/**
	 * @param blCIEndorDemand the blCIEndorDemand to set
	 */
	public void setBlCIEndorDemand(BLCIEndorDemand blCIEndorDemand) {
		this.blCIEndorDemand = blCIEndorDemand;
	}

	/**
	 * @return the blCIEndorDemandPay
	 */
	public BLCIEndorDemandPay getBlCIEndorDemandPay() {
		return blCIEndorDemandPay;
	}

	/**
	 * @param blCIEndorDemandPay the blCIEndorDemandPay to set
	 */
	public void setBlCIEndorDemandPay(BLCIEndorDemandPay blCIEndorDemandPay) {
		this.blCIEndorDemandPay = blCIEndorDemandPay;
	}

}
