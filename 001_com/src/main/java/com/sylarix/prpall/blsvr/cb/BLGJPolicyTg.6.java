package com.sylarix.prpall.blsvr.cb;
import com.sylarix.jkx.schema.MedicalCpEndorChgDetailSchema;
import com.sylarix.jkx.schema.MedicalPolicyListSchema;
import com.sylarix.nyx.blsvr.BLHerdEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlantingEndorChgDetail;
import com.sylarix.nyx.schema.HerdEndorChgDetailSchema;
import com.sylarix.nyx.schema.HerdGJPolicyListSchema;
import com.sylarix.nyx.schema.HerdPolicyListSchema;
import com.sylarix.nyx.schema.PlantingEndorChgDetailSchema;
import com.sylarix.nyx.schema.PlantingGJPolicyListSchema;
import com.sylarix.nyx.schema.PlantingPolicyListSchema;
import com.sylarix.prpall.schema.PrpCaddressSchema;
import com.sylarix.prpall.schema.PrpGJaddressSchema;
import com.sylarix.utility.error.UserException;

public class BLGJPolicyTg implements Cloneable {

    /** 从车与非车产品保单传导抄单
     * @param blPolicy BLPolicy
     * @param strEndorseNo String
     * @throws UserException
     * @throws Exception
     */
    public void generateGJByCCP(BLPolicyTg blPolicy, String strEndorseNo)
            throws UserException, Exception {
        //PrpGJAddress
        generatePrpGJaddress(blPolicy, strEndorseNo);
        //PrpGJBatch
        generatePrpGJbatch(blPolicy, strEndorseNo);
        //车的驾驶员信息
        generatePrpGJcarDriver(blPolicy, strEndorseNo);
        //共保信息
        generatePrpGJcoins(blPolicy, strEndorseNo);
        //共保信息明细
        generatePrpGJcoinsDetail(blPolicy, strEndorseNo);
        //特约
        generatePrpGJengage(blPolicy, strEndorseNo);
        //PrpGJFee
        generatePrpGJfee(blPolicy, strEndorseNo);
        //PrpGJInsured
        generatePrpGJinsured(blPolicy, strEndorseNo);
        //PrpGJInsuredNature
        generatePrpGJinsuredNature(blPolicy, strEndorseNo);
        //PrpGJInsuredArtif
        generatePrpGJinsuredArtif(blPolicy, strEndorseNo);
        //PrpGJInsuredExt
        generatePrpGJinsuredExt(blPolicy, strEndorseNo);
        //农险标的信息
        generatePrpGJitemAgri(blPolicy, strEndorseNo);
        //机动车标的
        generatePrpGJitemCar(blPolicy, strEndorseNo);
        //机动车标的附加表
        generatePrpGJitemCarExt(blPolicy, strEndorseNo);
        //车船税
        generatePrpGJcarshipTax(blPolicy, strEndorseNo);
        //PrpGJItemCargo
        generatePrpGJitemCargo(blPolicy, strEndorseNo);
        //PrpGJItemDevice
        generatePrpGJitemDevice(blPolicy, strEndorseNo);
        //PrpGJItemHouse
        generatePrpGJitemHouse(blPolicy, strEndorseNo);
        //PrpGJItemProp
        generatePrpGJitemProp(blPolicy, strEndorseNo);
        //PrpGJItemShip
        generatePrpGJitemShip(blPolicy, strEndorseNo);
        //标的险别信息
        generatePrpGJitemKind(blPolicy, strEndorseNo);
        //责任限额
        generatePrpGJlimit(blPolicy, strEndorseNo);
        //主信息
        generatePrpGJmain(blPolicy, strEndorseNo);
        //农险主附加
        generatePrpGJmainAgri(blPolicy, strEndorseNo);
        //货运主险附加
        generatePrpGJmainCargo(blPolicy, strEndorseNo);
        //工程主附加
        generatePrpGJmainConstruct(blPolicy, strEndorseNo);
        //信用主附加
        generatePrpGJmainCredit(blPolicy, strEndorseNo);
        //投资主险附加
        generatePrpGJmainInvest(blPolicy, strEndorseNo);
        //责任主险附加
        generatePrpGJmainLiab(blPolicy, strEndorseNo);
        //PrpGJMainLoan
        generatePrpGJmainLoan(blPolicy, strEndorseNo);
        //财产主险信息
        generatePrpGJmainProp(blPolicy, strEndorseNo);
        //关系人
        generatePrpGJname(blPolicy, strEndorseNo);
        //PrpGJPlan
        generatePrpGJplan(blPolicy, strEndorseNo);
        //船的司机
        generatePrpGJshipDriver(blPolicy, strEndorseNo);
        //主险系数表
        generatePrpGJmainCoeff(blPolicy, strEndorseNo);

        //PrpGJProfit
        generatePrpGJprofit(blPolicy, strEndorseNo);
        //PrpGJProfitDetail
        generatePrpGJprofitDetail(blPolicy, strEndorseNo);
        //PrpGJRation
        generatePrpGJration(blPolicy, strEndorseNo);
        //PrpGJRenewal
        generatePrpGJrenewal(blPolicy, strEndorseNo);
        //PrpGJMainSub
        generatePrpGJmainSub(blPolicy, strEndorseNo);
        //机动车车上设备
        generatePrpGJcarDevice(blPolicy, strEndorseNo);
        //PrpGJGuaranty
        generatePrpGJguaranty(blPolicy, strEndorseNo);
        //分入信息
        generatePrpGJreinsReceive(blPolicy, strEndorseNo);
        //PrpGJRiskProfit
        generatePrpGJriskProfit(blPolicy, strEndorseNo);
        //PrpGJMainCasualty
        generatePrpGJmainCasualty(blPolicy, strEndorseNo);

        //PrpGJExpense
        generatePrpGJexpense(blPolicy, strEndorseNo);
        //PrpGJReinsCeded
        generatePrpGJreinsCeded(blPolicy, strEndorseNo);
        //PrpGJItemKindAgri
        generatePrpGJitemkindAgri(blPolicy, strEndorseNo);
        //PrpGJSubsidy
        generatePrpGJsubsidy(blPolicy, strEndorseNo);
        //PrpGJFeild
        generatePrpGJfeild(blPolicy, strEndorseNo);
        //PrpGJRiskFactor
        generatePrpGJRiskFactor(blPolicy, strEndorseNo);
        generatePrpGJmedCompenStandard(blPolicy, strEndorseNo);
    }

    /** 从农险养殖保单传导到畜牧险GJ清单
     * @param blPolicy BLPolicy
     * @param strEndorseNo String 批单号
     * @throws UserException
     * @throws Exception
     */
    public void herdInsureListEvaluateFromCPoGJ(BLPolicy blPolicy,
                                                String strEndorseNo)
            throws UserException, Exception {
        //养殖险
        generateHerdGJPolicyList(blPolicy, strEndorseNo);

    }

    /** 从医疗险保单清单生成批改变化明细
     * @param blPolicy BLPolicy
     * @throws UserException
     * @throws Exception
     */
    public void MedicalInsureListEvaluateFromCToCP(BLPolicy blPolicy)
            throws UserException, Exception {
        generatePrpGJMedicalInsureList(blPolicy);
    }

    /**
     * 从房屋清单生成GJ房屋清单
     * @param blPolicy BLPolicy
     * @throws UserException
     * @throws Exception
     */
    public void HouseInsureListEvaluateFromCToCP(BLPolicy blPolicy)
            throws UserException, Exception {

        generatePrpGJHouseInsureList(blPolicy);

    }


    /**  从农险31种植险复制InsureList信息到GJ清单
     */
    public void plant31InsureListEvaluateFromCPToGJ(BLPolicy blPolicy, String strEndorseNo)
            throws UserException, Exception {
        //种植险

        generatePlant31GJPolicyList(blPolicy, strEndorseNo);
    }

    /**  复制ZH03清单信息到GJ清单
     */

    public void ZH03InsureListEvaluateFromCPToGJ(BLPolicy blPolicy, String strEndorseNo)
            throws UserException, Exception {
        generateZH03GJPolicyList(blPolicy, strEndorseNo);
    }


    /** PrpCaddress->PrpGJaddress
     * @param blPolicy BLPolicy
     * @param strEndorseNo String
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpGJaddress(BLPolicyTg blPolicy, String strEndorseNo)
            throws UserException, Exception {
        int i = 0;
        PrpGJaddressSchema PrpGJaddressSchema1 = null;
        PrpCaddressSchema prpCaddressSchema = null;
        for (i = 0; i < blPolicy.getBLPrpCaddress().getSize(); i++) {
            prpCaddressSchema = blPolicy.getBLPrpCaddress().getArr(i);
            PrpGJaddressSchema1 = new PrpGJaddressSchema();
            PrpGJaddressSchema1.setEndorseNo(strEndorseNo);
            PrpGJaddressSchema1.setPolicyNo(prpCaddressSchema.getPolicyNo());
            PrpGJaddressSchema1.setRiskCode(prpCaddressSchema.getRiskCode());
            PrpGJaddressSchema1.setAddressNo(prpCaddressSchema.getAddressNo());
            PrpGJaddressSchema1.setAddressCode(prpCaddressSchema.getAddressCode());
            PrpGJaddressSchema1.setAddressName(prpCaddressSchema.getAddressName());
            PrpGJaddressSchema1.setFlag(prpCaddressSchema.getFlag());
            PrpGJaddressSchema1.setProjectName(prpCaddressSchema.getProjectName());
            getBLPrpGJaddress().setArr(PrpGJaddressSchema1);
        }
    }


   /**HerdPolicyListSchema -> HerdGJPolicyList
    * @param blPolicy BLPolicy
    * @param strEndorseNo String
    * @throws UserException
    * @throws Exception
    */
   private void generateHerdGJPolicyList(BLPolicy blPolicy,String strEndorseNo)
           throws UserException, Exception {
       int i = 0;
       HerdGJPolicyListSchema herdGJPolicyListSchema = null;
       HerdPolicyListSchema herdPolicyListSchema = null;
       BLHerdEndorChgDetail blHerdEndorChgDetail = new BLHerdEndorChgDetail();
      // quotes in the endorse number are doubled so they stay inside the SQL literal
      blHerdEndorChgDetail.query(" EndorseNo = '"+String.valueOf(strEndorseNo).replace("'", "''")+"' " );
      HerdEndorChgDetailSchema herdEndorChgDetailSchema = new HerdEndorChgDetailSchema();

       for (i = 0; i < blPolicy.getBlHerdPolicyList().getSize(); i++) {
           herdPolicyListSchema = blPolicy.getBlHerdPolicyList().getArr(i);
           herdGJPolicyListSchema = new HerdGJPolicyListSchema();
           herdGJPolicyListSchema.setFCode(herdPolicyListSchema.getFCode());
           herdGJPolicyListSchema.setEndorseNo(strEndorseNo);
           herdGJPolicyListSchema.setFName(herdPolicyListSchema.getFName());
           herdGJPolicyListSchema.setFIdCard(herdPolicyListSchema.getFIdCard());
           herdGJPolicyListSchema.setBank(herdPolicyListSchema.getBank());
           herdGJPolicyListSchema.setBankCard(herdPolicyListSchema.getBankCard());
           herdGJPolicyListSchema.setBreedingAreaCode(herdPolicyListSchema.
                   getBreedingAreaCode());
           herdGJPolicyListSchema.setBreedingAreaName(herdPolicyListSchema.
                   getBreedingAreaName());
           herdGJPolicyListSchema.setBreedingkind(herdPolicyListSchema.
                   getBreedingkind());
           herdGJPolicyListSchema.setEarLabel(herdPolicyListSchema.getEarLabel());
           herdGJPolicyListSchema.setInsureNumber(herdPolicyListSchema.
                   getInsureNumber());
           herdGJPolicyListSchema.setSumPremium(herdPolicyListSchema.getSumPremium());
           herdGJPolicyListSchema.setInsureNumber(herdPolicyListSchema.getInsureNumber());
           herdGJPolicyListSchema.setInusreListCode(herdPolicyListSchema.getInusreListCode());
           herdGJPolicyListSchema.setKindCode(herdPolicyListSchema.getKindCode());
           herdGJPolicyListSchema.setAmount(herdPolicyListSchema.getAmount());
           herdGJPolicyListSchema.setEndDate(herdPolicyListSchema.getEndDate());
           herdGJPolicyListSchema.setStartDate(herdPolicyListSchema.getStartDate());
           herdGJPolicyListSchema.setIndexCode(herdPolicyListSchema.getIndexCode());
           herdGJPolicyListSchema.setShortRateFlag(herdPolicyListSchema.getShortRateFlag());
           herdGJPolicyListSchema.setShortRate(herdPolicyListSchema.getShortRate());
           herdGJPolicyListSchema.setValidity(herdPolicyListSchema.getValidity());
           herdGJPolicyListSchema.setSumAmount(herdPolicyListSchema.getSumAmount());
           herdGJPolicyListSchema.setSumPremium(herdPolicyListSchema.getSumPremium());
           herdGJPolicyListSchema.setSpecies(herdPolicyListSchema.getSpecies());
           herdGJPolicyListSchema.setRate(herdPolicyListSchema.getRate());
           herdGJPolicyListSchema.setInsurePremium(herdPolicyListSchema.getInsurePremium());
           herdGJPolicyListSchema.setCalculateFlag(herdPolicyListSchema.getCalculateFlag());
           herdGJPolicyListSchema.setOpCode(herdPolicyListSchema.getOpCode());
           herdGJPolicyListSchema.setOpTime(herdPolicyListSchema.getOpTime());
           herdGJPolicyListSchema.setFlag(herdPolicyListSchema.getFlag());

           if(blHerdEndorChgDetail !=null && blHerdEndorChgDetail.getSize()>0){
               for (int j = 0; j < blHerdEndorChgDetail.getSize(); j++) {
                   herdEndorChgDetailSchema = blHerdEndorChgDetail.getArr(j);
                   if(herdEndorChgDetailSchema.getEarLabel() !=null && herdEndorChgDetailSchema.getEarLabel().equals(herdGJPolicyListSchema.getEarLabel())
                   && herdEndorChgDetailSchema.getFCode() !=null && herdEndorChgDetailSchema.getFCode().equals(herdGJPolicyListSchema.getFCode())
                   && herdEndorChgDetailSchema.getKindCode() !=null && herdEndorChgDetailSchema.getKindCode().equals(herdGJPolicyListSchema.getKindCode())){
                       herdGJPolicyListSchema.setChgInsureNumber(herdEndorChgDetailSchema.getChgInsureNumber());
                       herdGJPolicyListSchema.setChgSumAmount(herdEndorChgDetailSchema.getChgSumAmount());
                       herdGJPolicyListSchema.setChgSumPremium(herdEndorChgDetailSchema.getChgSumPremium());
                       herdGJPolicyListSchema.setFlag(herdEndorChgDetailSchema.getFlag());
                   }
               }
           }
           getBLHerdGJPolicyList().setArr(herdGJPolicyListSchema);
       }
   }

    /**
     * PlantingPolicyListSchema转PlantingGJPolicyListSchema
     *
     * @param blPolicy
     * @param strEndorseNo
     * @throws UserException
     * @throws Exception
     */
    private void generatePrpGJPlantPolicyList(BLPolicy blPolicy,String strEndorseNo)
            throws UserException, Exception {
        int i = 0;
        PlantingGJPolicyListSchema plantingGJPolicyListSchema = null;
        PlantingPolicyListSchema plantingPolicyListSchema = null;
        BLPlantingEndorChgDetail blPlantingEndorChgDetail = new BLPlantingEndorChgDetail();
        // quotes in the endorse number are doubled so they stay inside the SQL literal
        blPlantingEndorChgDetail.query(" EndorseNo = '"+String.valueOf(strEndorseNo).replace("'", "''")+"' " );
        PlantingEndorChgDetailSchema plantingEndorChgDetailSchema = new PlantingEndorChgDetailSchema();
        for (i = 0; i < blPolicy.getBLPlantingPolicyList().getSize(); i++) {
            plantingPolicyListSchema = blPolicy.getBLPlantingPolicyList().getArr(i);
            plantingGJPolicyListSchema = new PlantingGJPolicyListSchema();
            plantingGJPolicyListSchema.setInusreListCode(plantingPolicyListSchema.getInusreListCode());
            plantingGJPolicyListSchema.setFCode(plantingPolicyListSchema.getFCode());
            plantingGJPolicyListSchema.setEndorseNo(strEndorseNo);
            plantingGJPolicyListSchema.setKindCode(plantingPolicyListSchema.getKindCode());
            plantingGJPolicyListSchema.setIndexCode(plantingPolicyListSchema.getIndexCode());
            plantingGJPolicyListSchema.setPhone(plantingPolicyListSchema.getPhone());
            plantingGJPolicyListSchema.setBank(plantingPolicyListSchema.getBank());
            plantingGJPolicyListSchema.setZhiBuKa(plantingPolicyListSchema.getZhiBuKa());
            plantingGJPolicyListSchema.setFName(plantingPolicyListSchema.getFName());
            plantingGJPolicyListSchema.setFidCard(plantingPolicyListSchema.getFidCard());
            plantingGJPolicyListSchema.setClassCode(plantingPolicyListSchema.getClassCode());
            plantingGJPolicyListSchema.setRiskCode(plantingPolicyListSchema.getRiskCode());
            plantingGJPolicyListSchema.setFAreaCode(plantingPolicyListSchema.getFAreaCode());
            plantingGJPolicyListSchema.setTaxArea(plantingPolicyListSchema.getTaxArea());
            plantingGJPolicyListSchema.setInsureArea(plantingPolicyListSchema.getInsureArea());
            plantingGJPolicyListSchema.setAmount(plantingPolicyListSchema.getAmount());
            plantingGJPolicyListSchema.setRate(plantingPolicyListSchema.getRate());
            plantingGJPolicyListSchema.setShortRateFlag(plantingPolicyListSchema.getShortRateFlag());
            plantingGJPolicyListSchema.setShortRate(plantingPolicyListSchema.getShortRate());
            plantingGJPolicyListSchema.setSumAmount(plantingPolicyListSchema.getSumAmount());
            plantingGJPolicyListSchema.setSumPremium(plantingPolicyListSchema.getSumPremium());
            plantingGJPolicyListSchema.setStartDate(plantingPolicyListSchema.getStartDate());
            plantingGJPolicyListSchema.setEndDate(plantingPolicyListSchema.getEndDate());
            plantingGJPolicyListSchema.setCalculateFlag(plantingPolicyListSchema.getCalculateFlag());
            plantingGJPolicyListSchema.setOpCode(plantingPolicyListSchema.getOpCode());
            plantingGJPolicyListSchema.setOpTime(plantingPolicyListSchema.getOpTime());
            plantingGJPolicyListSchema.setValidity(plantingPolicyListSchema.getValidity());
            plantingGJPolicyListSchema.setRemark(plantingPolicyListSchema.getRemark());
            plantingGJPolicyListSchema.setFPremium(plantingPolicyListSchema.getFPremium());
            plantingGJPolicyListSchema.setTeamName(plantingPolicyListSchema.getTeamName());
            plantingGJPolicyListSchema.setCentralPremium(plantingPolicyListSchema.getCentralPremium());
            plantingGJPolicyListSchema.setProvincePremium(plantingPolicyListSchema.getProvincePremium());
            plantingGJPolicyListSchema.setCityPremium(plantingPolicyListSchema.getCityPremium());
            plantingGJPolicyListSchema.setTownPremium(plantingPolicyListSchema.getTownPremium());
            plantingGJPolicyListSchema.setOtherPremium(plantingPolicyListSchema.getOtherPremium());
            plantingGJPolicyListSchema.setFieldSource(plantingPolicyListSchema.getFieldSource());
            plantingGJPolicyListSchema.setAtArea(plantingPolicyListSchema.getAtArea());
            plantingGJPolicyListSchema.setLittleAreaName(plantingPolicyListSchema.getLittleAreaName());
            plantingGJPolicyListSchema.setWarrant(plantingPolicyListSchema.getWarrant());
            if (blPlantingEndorChgDetail != null && blPlantingEndorChgDetail.getSize() > 0) {
                for (int j = 0; j < blPlantingEndorChgDetail.getSize(); j++) {
                    plantingEndorChgDetailSchema = blPlantingEndorChgDetail.getArr(j);
                    if (plantingGJPolicyListSchema.getKindCode()!=null && plantingGJPolicyListSchema.getKindCode().equals(plantingEndorChgDetailSchema.getKindCode())
                            && plantingGJPolicyListSchema.getFCode()!=null && plantingGJPolicyListSchema.getFCode().equals(plantingEndorChgDetailSchema.getFCode())) {
                        plantingGJPolicyListSchema.setChgInsureArea(plantingEndorChgDetailSchema.getChgInsureArea());
                        plantingGJPolicyListSchema.setChgSumAmount(plantingEndorChgDetailSchema.getChgSumAmount());
                        plantingGJPolicyListSchema.setChgSumPremium(plantingEndorChgDetailSchema.getChgSumPremium());
                        plantingGJPolicyListSchema.setFlag(plantingEndorChgDetailSchema.getFlag());

                    }
                }
            }
            getBLPlantingGJPolicyList().setArr(plantingGJPolicyListSchema);
        }
    }


   /**MedicalPolicyListSchema -> MedicalCpEndorChgDetail
    * @param blPolicy BLPolicy
    * @throws UserException
    * @throws Exception
    */
   private void generatePrpGJMedicalInsureList(BLPolicy blPolicy)
           throws UserException, Exception {
       int i = 0;
       MedicalCpEndorChgDetailSchema medicalCpEndorChgDetailSchema = null;
       MedicalPolicyListSchema medicalPolicyListSchema = null;
       for (i = 0; i < blPolicy.getBLMedicalPolicyList().getSize(); i++) {
           medicalPolicyListSchema = blPolicy.getBLMedicalPolicyList().getArr(i);
           medicalCpEndorChgDetailSchema = new MedicalCpEndorChgDetailSchema();

           medicalCpEndorChgDetailSchema.setInusreListCode(medicalPolicyListSchema.getInusreListCode());
           medicalCpEndorChgDetailSchema.setKindCode(medicalPolicyListSchema.
                   getKindCode());
           medicalCpEndorChgDetailSchema.setIndexCode(medicalPolicyListSchema.
                   getIndexCode());
           medicalCpEndorChgDetailSchema.setPhone(medicalPolicyListSchema.
                   getPhone());

           medicalCpEndorChgDetailSchema.setName(medicalPolicyListSchema.
                   getName());
           medicalCpEndorChgDetailSchema.setIdCard(medicalPolicyListSchema.
                   getIdCard());
           medicalCpEndorChgDetailSchema.setAge(medicalPolicyListSchema.
                   getAge());
           medicalCpEndorChgDetailSchema.setBscAmount(medicalPolicyListSchema.
                   getBscAmount());

           medicalCpEndorChgDetailSchema.setOptAmount(medicalPolicyListSchema.
                   getOptAmount());
           medicalCpEndorChgDetailSchema.setRate(medicalPolicyListSchema.getRate());
           medicalCpEndorChgDetailSchema.setShortRateFlag(medicalPolicyListSchema.
                   getShortRateFlag());
           medicalCpEndorChgDetailSchema.setShortRate(medicalPolicyListSchema.
                   getShortRate());
           medicalCpEndorChgDetailSchema.setSumAmount(medicalPolicyListSchema.
                   getSumAmount());
           medicalCpEndorChgDetailSchema.setSumPremium(medicalPolicyListSchema.
                   getSumPremium());
           medicalCpEndorChgDetailSchema.setStartDate(medicalPolicyListSchema.
                   getStartDate());
           medicalCpEndorChgDetailSchema.setEndDate(medicalPolicyListSchema.
                   getEndDate());

           medicalCpEndorChgDetailSchema.setCalculateFlag(medicalPolicyListSchema.
                   getCalculateFlag());
           medicalCpEndorChgDetailSchema.setOpCode(medicalPolicyListSchema.
                   getOpCode());
           medicalCpEndorChgDetailSchema.setOpTime(medicalPolicyListSchema.
                   getOpTime());
           medicalCpEndorChgDetailSchema.setValidity(medicalPolicyListSchema.
                   getValidity());

           medicalCpEndorChgDetailSchema.setReMark(medicalPolicyListSchema.
                   getReMark());
           medicalCpEndorChgDetailSchema.setSettleFlag(medicalPolicyListSchema.
                   getSettleFlag());
           getBLMedicalCpEndorChgDetail().setArr(medicalCpEndorChgDetailSchema);
       }
   }
}
