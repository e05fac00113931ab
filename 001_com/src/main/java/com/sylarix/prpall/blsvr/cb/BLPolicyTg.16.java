package com.sylarix.prpall.blsvr.cb;
import com.sylarix.indiv.ci.blsvr.BLCICaseDemand;
import com.sylarix.indiv.ci.blsvr.BLCIEndorValid;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDQuery;
import com.sylarix.indiv.ci.blsvr.BLCIInsureDemand;
import com.sylarix.prpall.schema.PrpCPRiskFactorSchema;
import com.sylarix.prpall.schema.PrpCPcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCPfeildSchema;
import com.sylarix.prpall.schema.PrpCPitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCPmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCPmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schema.PrpCRiskFactorSchema;
import com.sylarix.prpall.schema.PrpCcoinsDetailSchema;
import com.sylarix.prpall.schema.PrpCfeildSchema;
import com.sylarix.prpall.schema.PrpCitemKindAgriSchema;
import com.sylarix.prpall.schema.PrpCmainCasualtySchema;
import com.sylarix.prpall.schema.PrpCmedCompenStandardSchema;
import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * PRPALL 保单相关之BL类
 */
public class BLPolicyTg implements Cloneable {

	private BLPrpCitemCar blPrpCitemCar = new BLPrpCitemCar();
	private BLPrpCmain blPrpCmain = new BLPrpCmain();
    private BLCICaseDemand blCICaseDemand = new BLCICaseDemand();
    private BLCIEndorValid blCIEndorValid = new BLCIEndorValid();
    private BLCIInsureDQuery blCIInsureDQuery = new BLCIInsureDQuery();
    private BLCIInsureDemand blCIInsureDemand = new BLCIInsureDemand();


    /**
     * 根据BLCPolicy插入数据到PrpCitemKindAgri中
     *
     * @param blCPolicy
     *            PRPALL 能承保方案 业务逻辑类
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCitemKindAgri(BLCPolicy blCPolicy)
            throws UserException, Exception {
        int i = 0;

        PrpCitemKindAgriSchema prpCitemKindAgriSchema = null;
        PrpCPitemKindAgriSchema prpCPitemKindAgriSchema = null;

        for (i = 0; i < blCPolicy.getBlPrpCPitemkindAgri().getSize(); i++) {
            prpCPitemKindAgriSchema = blCPolicy.getBlPrpCPitemkindAgri()
                    .getArr(i);
            prpCitemKindAgriSchema = new PrpCitemKindAgriSchema();
            prpCitemKindAgriSchema.setDepreciationRate(prpCPitemKindAgriSchema
                    .getDepreciationRate());
            prpCitemKindAgriSchema.setDiscountType(prpCPitemKindAgriSchema
                    .getDiscountType());
            prpCitemKindAgriSchema.setGrossQuantity(prpCPitemKindAgriSchema
                    .getGrossQuantity());
            prpCitemKindAgriSchema.setItemKindNo(prpCPitemKindAgriSchema
                    .getItemKindNo());
            prpCitemKindAgriSchema.setKindCode(prpCPitemKindAgriSchema
                    .getKindCode());
            prpCitemKindAgriSchema.setPolicyNo(prpCPitemKindAgriSchema
                    .getPolicyNo());
            prpCitemKindAgriSchema.setProportion(prpCPitemKindAgriSchema
                    .getProportion());
            prpCitemKindAgriSchema.setRiskCode(prpCPitemKindAgriSchema
                    .getRiskCode());
            prpCitemKindAgriSchema.setUnitAmount(prpCPitemKindAgriSchema
                    .getUnitAmount());
            prpCitemKindAgriSchema.setUnitCost(prpCPitemKindAgriSchema
                    .getUnitCost());
            prpCitemKindAgriSchema.setUnitOutput(prpCPitemKindAgriSchema
                    .getUnitOutput());
            prpCitemKindAgriSchema.setFlag(prpCPitemKindAgriSchema.getFlag());
            prpCitemKindAgriSchema.setRemark(prpCPitemKindAgriSchema
                    .getRemark());
            prpCitemKindAgriSchema.setTimes(prpCPitemKindAgriSchema.getTimes());
            prpCitemKindAgriSchema.setStartDate(prpCPitemKindAgriSchema
                    .getStartDate());
            prpCitemKindAgriSchema
                    .setEndDate(prpCPitemKindAgriSchema.getEndDate());
            prpCitemKindAgriSchema.setDistributingRate(prpCPitemKindAgriSchema
                    .getDistributingRate());
            prpCitemKindAgriSchema.setTimesAmount(prpCPitemKindAgriSchema
                    .getTimesAmount());
            prpCitemKindAgriSchema.setInsureArea(prpCPitemKindAgriSchema
                    .getInsureArea());

            getBlPrpCitemKindAgri().setArr(prpCitemKindAgriSchema);
        }
    }

    /**
     * 根据blCPolicy值生成PrpCsubsidy
     *
     * @param blCPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCsubsidy(BLCPolicy blCPolicy) throws UserException,
            Exception {
        int i = 0;

        PrpCsubsidySchema prpCsubsidySchema = null;
        PrpCPsubsidySchema prpCPsubsidySchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPsubsidy().getSize(); i++) {
            prpCPsubsidySchema = blCPolicy.getBLPrpCPsubsidy().getArr(i);
            prpCsubsidySchema = new PrpCsubsidySchema();
            prpCsubsidySchema.setPolicyNo(prpCPsubsidySchema.getPolicyNo());
            prpCsubsidySchema
                    .setProposalNo(prpCPsubsidySchema.getProposalNo());
            prpCsubsidySchema.setContractNo(prpCPsubsidySchema.getContractNo());
            prpCsubsidySchema.setRiskCode(prpCPsubsidySchema.getRiskCode());
            prpCsubsidySchema.setClassCode(prpCPsubsidySchema.getClassCode());
            prpCsubsidySchema.setComCode(prpCPsubsidySchema.getComCode());
            prpCsubsidySchema.setCurrency(prpCPsubsidySchema.getCurrency());
            prpCsubsidySchema.setBenchMarkPremium(prpCPsubsidySchema
                    .getBenchMarkPremium());
            prpCsubsidySchema
                    .setSubsidyCode(prpCPsubsidySchema.getSubsidyCode());
            prpCsubsidySchema
                    .setSubsidyName(prpCPsubsidySchema.getSubsidyName());
            prpCsubsidySchema
                    .setSubsidytype(prpCPsubsidySchema.getSubsidytype());
            prpCsubsidySchema.setSubsidytypeName(prpCPsubsidySchema
                    .getSubsidytypeName());
            prpCsubsidySchema.setSubsidyDepartment(prpCPsubsidySchema
                    .getSubsidyDepartment());
            prpCsubsidySchema
                    .setSubsidyRate(prpCPsubsidySchema.getSubsidyRate());
            prpCsubsidySchema.setSubsidyPremium(prpCPsubsidySchema
                    .getSubsidyPremium());
            prpCsubsidySchema.setOperationFlag(prpCPsubsidySchema
                    .getOperationFlag());

            getBLPrpCsubsidy().setArr(prpCsubsidySchema);
        }
    }

    /**
     * 根据blCPolicy的数据生成PrpCfeild
     *
     * @param blCPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCfeild(BLCPolicy blCPolicy) throws UserException,
            Exception {
        BLPrpCPmain blPrpCPmain = blCPolicy.getBLPrpCPmain();

        String strProposalNo = blPrpCPmain.getArr(0).getProposalNo();

        int i = 0;

        PrpCfeildSchema prpCfeildSchema = null;
        PrpCPfeildSchema prpCPfeildSchema = null;

        for (i = 0; i < blCPolicy.getBLPrpCPfeild().getSize(); i++) {
            prpCPfeildSchema = blCPolicy.getBLPrpCPfeild().getArr(i);
            prpCfeildSchema = new PrpCfeildSchema();

            prpCfeildSchema.setPolicyNo(prpCPfeildSchema.getPolicyNo());
            prpCfeildSchema.setProposalNo(strProposalNo);
            prpCfeildSchema.setFeildNo(prpCPfeildSchema.getFeildNo());
            prpCfeildSchema.setFeildName(prpCPfeildSchema.getFeildName());
            prpCfeildSchema.setFeildArea(prpCPfeildSchema.getFeildArea());
            prpCfeildSchema.setRichFlyCode(prpCPfeildSchema.getRichFlyCode());
            prpCfeildSchema.setRichFlyCName(prpCPfeildSchema.getRichFlyCName());
            prpCfeildSchema.setOperationFlag(prpCPfeildSchema
                    .getOperationFlag());
            getBLPrpCfeild().setArr(prpCfeildSchema);
        }
    }

    /**
     * 根据Blcpolicy的数据生成PrpCriskFactor
     *
     * @param blCPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCriskFactor(BLCPolicy blCPolicy)
            throws UserException, Exception {
        PrpCPRiskFactorSchema prpCPriskFactorSchema = null;
        PrpCRiskFactorSchema prpCriskFactorSchema = null;
        int i = 0;
        for (i = 0; i < blCPolicy.getBLPrpCPRiskFactor().getSize(); i++) {
            prpCriskFactorSchema = new PrpCRiskFactorSchema();
            prpCPriskFactorSchema = blCPolicy.getBLPrpCPRiskFactor().getArr(i);

            prpCriskFactorSchema.setApproverCode(prpCPriskFactorSchema
                    .getApproverCode());
            prpCriskFactorSchema.setCurrency(prpCPriskFactorSchema
                    .getCurrency());
            prpCriskFactorSchema
                    .setDiscount(prpCPriskFactorSchema.getDiscount());
            prpCriskFactorSchema.setFlag(prpCPriskFactorSchema.getFlag());
            prpCriskFactorSchema.setHandlerCode(prpCPriskFactorSchema
                    .getHandlerCode());
            prpCriskFactorSchema
                    .setInputDate(prpCPriskFactorSchema.getInputDate());
            prpCriskFactorSchema.setItemKindNo(prpCPriskFactorSchema
                    .getItemKindNo());
            prpCriskFactorSchema.setKindCode(prpCPriskFactorSchema
                    .getKindCode());
            prpCriskFactorSchema.setMinusFlag(prpCPriskFactorSchema
                    .getMinusFlag());
            prpCriskFactorSchema.setOperatorCode(prpCPriskFactorSchema
                    .getOperatorCode());
            prpCriskFactorSchema.setPolicyNo(prpCPriskFactorSchema
                    .getPolicyNo());
            prpCriskFactorSchema.setProposalNo(prpCPriskFactorSchema
                    .getProposalNo());
            prpCriskFactorSchema.setRemark(prpCPriskFactorSchema.getRemark());
            prpCriskFactorSchema
                    .setRiskCode(prpCPriskFactorSchema.getRiskCode());
            prpCriskFactorSchema.setRiskFactorCode(prpCPriskFactorSchema
                    .getRiskFactorCode());
            prpCriskFactorSchema.setRiskFactorKey(prpCPriskFactorSchema
                    .getRiskFactorKey());
            prpCriskFactorSchema.setRiskFactorType(prpCPriskFactorSchema
                    .getRiskFactorType());
            getBLPrpCRiskFactor().setArr(prpCriskFactorSchema);

        }
    }

    /**
     * 将blCPolicy的数据生成PrpCmedCompenStandard
     *
     * @param blCPolicy
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpCmedCompenStandard(BLCPolicy blCPolicy)
            throws UserException, Exception {
        PrpCPmedCompenStandardSchema prpCPmedCompenStandardSchema = null;
        PrpCmedCompenStandardSchema prpCmedCompenStandardSchema = null;
        int i = 0;
        for (i = 0; i < blCPolicy.getBLPrpCPmedCompenStandard().getSize(); i++) {
            prpCmedCompenStandardSchema = new PrpCmedCompenStandardSchema();
            prpCPmedCompenStandardSchema = blCPolicy
                    .getBLPrpCPmedCompenStandard().getArr(i);

            prpCmedCompenStandardSchema.setPolicyNo(prpCPmedCompenStandardSchema
                    .getPolicyNo());
            prpCmedCompenStandardSchema
                    .setSerialNo(prpCPmedCompenStandardSchema.getSerialNo());
            prpCmedCompenStandardSchema
                    .setAmountFee(prpCPmedCompenStandardSchema.getAmountFee());
            prpCmedCompenStandardSchema
                    .setProRate(prpCPmedCompenStandardSchema.getProRate());
            prpCmedCompenStandardSchema
                    .setOutProRate(prpCPmedCompenStandardSchema.getOutProRate());
            prpCmedCompenStandardSchema
                    .setFlag(prpCPmedCompenStandardSchema.getFlag());

            getBLPrpCmedCompenStandard().setArr(prpCmedCompenStandardSchema);

        }
    }

    /**
     * 保单查重
     */
    public boolean check() throws SQLException, Exception {
        String strSql = "";
        String strEngineNo = "";
        String strFrameNo = "";
        String strVINNo = "";
        String strStartDate = "";
        String strEndDate = "";
        String strClauseType = "";
        int intCount = 0;

        strEngineNo = blPrpCitemCar.getArr(0).getEngineNo();
        strFrameNo = blPrpCitemCar.getArr(0).getFrameNo();
        strVINNo = blPrpCitemCar.getArr(0).getVINNo();
        strStartDate = blPrpCmain.getArr(0).getStartDate();
        strEndDate = blPrpCmain.getArr(0).getEndDate();
        strClauseType = blPrpCitemCar.getArr(0).getClauseType();

        String strRiskCode = "";
        strRiskCode = blPrpCitemCar.getArr(0).getRiskCode();

        // 转义单引号，防止SQL注入
        strEngineNo = String.valueOf(strEngineNo).replace("'", "''");
        if (strFrameNo != null) {
            strFrameNo = strFrameNo.replace("'", "''");
        }
        strVINNo = String.valueOf(strVINNo).replace("'", "''");
        strStartDate = String.valueOf(strStartDate).replace("'", "''");
        strEndDate = String.valueOf(strEndDate).replace("'", "''");
        strClauseType = String.valueOf(strClauseType).replace("'", "''");
        strRiskCode = String.valueOf(strRiskCode).replace("'", "''");

        //车险。 车架号为空的逻辑。
        strSql = "select count(*) from PrpCitemCar a, PrpCmain b where a.PolicyNo=b.PolicyNo and a.EngineNo='"
                + strEngineNo + "' and a.riskcode='" + strRiskCode + "'";
        if (strFrameNo == null || strFrameNo.equals("")) {
            strSql = strSql + " and a.VINNo='" + strVINNo + "'";
        } else {
            strSql = strSql + " and a.FrameNo='" + strFrameNo + "'";
        }

        // 日期判断
        strSql += " and ((b.EndDate >=sylarix_to_date('" + strStartDate
                + "','yyyy-mm-dd') and b.EndDate <=sylarix_to_date('"
                + strEndDate + "','yyyy-mm-dd'))"
                + " or (b.StartDate<=sylarix_to_date('" + strEndDate
                + "','yyyy-mm-dd') and b.StartDate>=sylarix_to_date('"
                + strStartDate + "','yyyy-mm-dd'))"
                + " or (b.StartDate<sylarix_to_date('" + strStartDate
                + "','yyyy-mm-dd') and b.EndDate>sylarix_to_date('" + strEndDate
                + "','yyyy-mm-dd')))";
        // 排除被注销的保单
        strSql += " and substr(b.OthFlag,3,1)!='1' and (substr(b.OthFlag,4,1)!='1' or substr(b.OthFlag,4,1)!='2') ";
        // 排除条款类型不同
        strSql += " and a.ClauseType ='" + strClauseType + "' ";

        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet resultSet = dbpool.query(strSql);
            if (resultSet.next()) {
                intCount = resultSet.getInt(1);
                resultSet.close();
            }
            dbpool.close();
        } catch (SQLException sqlException) {
            dbpool.close();
            throw (sqlException);
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }

        if (intCount >= 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 将blCPolicy转换成blPrpCcoinsDetail
     *
     * @param blCPolicy
     * @throws UserException
     * @throws Exception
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
            prpCcoinsDetailSchema.setMiddleCostFee(prpCPcoinsDetailSchema
                    .getMiddleCostFee());
            prpCcoinsDetailSchema.setOperateFee(prpCPcoinsDetailSchema
                    .getOperateFee());
            prpCcoinsDetailSchema.setFlag(prpCPcoinsDetailSchema.getFlag());

            prpCcoinsDetailSchema.setCoinsNoTaxPremium(prpCPcoinsDetailSchema
                    .getCoinsNoTaxPremium());
            prpCcoinsDetailSchema.setCoinsTaxfee(prpCPcoinsDetailSchema
                    .getCoinsTaxfee());
            prpCcoinsDetailSchema
                    .setOperateNoTaxPremium(prpCPcoinsDetailSchema.getOperateNoTaxPremium());
            prpCcoinsDetailSchema.setOperateTaxRate(prpCPcoinsDetailSchema
                    .getOperateTaxRate());
            prpCcoinsDetailSchema.setOperateTaxFee(prpCPcoinsDetailSchema
                    .getOperateTaxFee());
            prpCcoinsDetailSchema.setAgentNoTaxPremium(prpCPcoinsDetailSchema
                    .getAgentNoTaxPremium());
            prpCcoinsDetailSchema.setAgentTaxFee(prpCPcoinsDetailSchema
                    .getAgentTaxFee());

            getBLPrpCcoinsDetail().setArr(prpCcoinsDetailSchema);
        }
    }

    /**
     * 根据BLCPolicy得到BLPrpCmainCasualty信息
     *
     * @param blCPolicy
     * @throws UserException
     * @throws Exception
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

            prpCmainCasualtySchema.setPolicyNo(prpCPmainCasualtySchema.getPolicyNo());
            prpCmainCasualtySchema.setRiskCode(prpCPmainCasualtySchema.getRiskCode());
            prpCmainCasualtySchema.setUnitCount(prpCPmainCasualtySchema.getUnitCount());
            prpCmainCasualtySchema.setMainInsuredCount(prpCPmainCasualtySchema.getMainInsuredCount());
            prpCmainCasualtySchema.setSubInsuredCount(prpCPmainCasualtySchema.getSubInsuredCount());
            prpCmainCasualtySchema.setBusinessGrade(prpCPmainCasualtySchema.getBusinessGrade());
            prpCmainCasualtySchema.setBusinessGradeDesc(prpCPmainCasualtySchema.getBusinessGradeDesc());
            prpCmainCasualtySchema.setOfficeType(prpCPmainCasualtySchema.getOfficeType());
            prpCmainCasualtySchema.setRemark(prpCPmainCasualtySchema.getRemark());
            prpCmainCasualtySchema.setFlag(ChgData.chgStrZero(prpCPmainCasualtySchema.getFlag()));
            prpCmainCasualtySchema.setTravelEnd(prpCPmainCasualtySchema.getTravelEnd());
            prpCmainCasualtySchema.setTravelGroupNo(prpCPmainCasualtySchema.getTravelGroupNo());
            prpCmainCasualtySchema.setPolicyMode(prpCPmainCasualtySchema.getPolicyMode());
            prpCmainCasualtySchema.setFlight(prpCPmainCasualtySchema.getFlight());
            prpCmainCasualtySchema.setAirLine(prpCPmainCasualtySchema.getAirLine());
            prpCmainCasualtySchema.setOutSet(prpCPmainCasualtySchema.getOutSet());
            prpCmainCasualtySchema.setDestination(prpCPmainCasualtySchema.getDestination());
            getBLPrpCmainCasualty().setArr(prpCmainCasualtySchema);
        }
    }

    public BLCICaseDemand getBLCICaseDemand() {
        return this.blCICaseDemand;
    }

    public void setBLCICaseDemand(BLCICaseDemand blCICaseDemand) {
        this.blCICaseDemand = blCICaseDemand;
    }

    public BLCIEndorValid getBLCIEndorValid() {
        return this.blCIEndorValid;
    }

    public void setBLCIEndorValid(BLCIEndorValid blCIEndorValid) {
        this.blCIEndorValid = blCIEndorValid;
    }

    public BLCIInsureDQuery getBLCIInsureDQuery() {
        return this.blCIInsureDQuery;
    }

    public void setBLCIInsureDQuery(BLCIInsureDQuery blCIInsureDQuery) {
        this.blCIInsureDQuery = blCIInsureDQuery;
    }

    public BLCIInsureDemand getBLCIInsureDemand() {
        return this.blCIInsureDemand;
    }

    public void setBLCIInsureDemand(BLCIInsureDemand blCIInsureDemand) {
        this.blCIInsureDemand = blCIInsureDemand;
    }
}
