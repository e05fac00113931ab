package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PremCalCarSettleB {
    private static final Log logger = LogFactory.getLog(PremCalCarSettleB.class);


	//通过main表、ItemCar表、ItemKind表、Insured表、ABFlag得到CalValue表
    public PremCalValueSchema SZgetCalValue(
        PremPrpMainSchema PremPrpMainSchema,
        PremPrpItemCarSchema PremPrpItemCarSchema,
        PremPrpItemKindSchema PremPrpItemKindSchema,
        PremPrpInsuredSchema PremPrpInsuredSchema,
        double dblABflag) throws IndexOutOfBoundsException,
        NullPointerException,
        Exception {
        PremCalValueSchema PremCalValueSchema = new PremCalValueSchema();
        PremCalValueSrcSchema PremCalValueSrcSchema =
            new PremCalValueSrcSchema();
        try{
        PremCalValueSrcSchema.setClauseType(PremPrpItemCarSchema.getClauseType());
        if (PremCalValueSrcSchema.getClauseType().equals("F19") ||
                PremCalValueSrcSchema.getClauseType().equals("F30")
                ){
            PremCalValueSrcSchema.setClauseVer("2000");
        }
        else {
            PremCalValueSrcSchema.setClauseVer("2002");
        }
        PremCalValueSrcSchema.setRiskCode(PremPrpItemKindSchema.getRiskCode());
        PremCalValueSrcSchema.setKindCode(PremPrpItemKindSchema.getKindCode());
        PremCalValueSrcSchema.setItemKindNo(PremPrpItemKindSchema.getItemKindNo());
        PremCalValueSrcSchema.setUseNatureCode(PremPrpItemCarSchema.getUseNatureCode());
        PremCalValueSrcSchema.setCarKindCode(PremPrpItemCarSchema.getCarKindCode());
        PremCalValueSrcSchema.setInsuredType(PremPrpInsuredSchema.getInsuredType());
        PremCalValueSrcSchema.setBusinessSort(PremPrpInsuredSchema.getBusinessSort());
        PremCalValueSrcSchema.setSeatCount(PremPrpItemCarSchema.getSeatCount());
        PremCalValueSrcSchema.setTonCount(PremPrpItemCarSchema.getTonCount());
        PremCalValueSrcSchema.setExhaustScale(PremPrpItemCarSchema.getExhaustScale());
        PremCalValueSrcSchema.setUseYears(PremPrpItemCarSchema.getUseYears());
        PremCalValueSrcSchema.setModeCode(PremPrpItemKindSchema.getModeCode());
        PremCalValueSrcSchema.setPurchasePrice(PremPrpItemCarSchema.getPurchasePrice());
        PremCalValueSrcSchema.setAmount(PremPrpItemKindSchema.getAmount());
        PremCalValueSrcSchema.setStartDate(PremPrpMainSchema.getOperateDate());
        PremCalValueSchema = SZgetCalValueUsed(PremCalValueSrcSchema,
                                               dblABflag);
        }
        catch(IndexOutOfBoundsException iobe){
            logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)", iobe);
        } catch (NullPointerException npe) {
            logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)", npe);
        } catch (Exception e) {
            logger.error("SZgetCalValue(PremPrpMainSchema, PremPrpItemCarSchema, PremPrpItemKindSchema, PremPrpInsuredSchema, double)", e);
        }
        return PremCalValueSchema;
    }

    //对各个值进行转换
    private PremCalValueSchema SZgetCalValueUsed(PremCalValueSrcSchema
                                      PremCalValueSrcSchema,
                                      double dblABflag) throws
        IndexOutOfBoundsException,
        NullPointerException,
        Exception {
        PremCalValueSchema PremCalValueSchema = new PremCalValueSchema();
        String AreaGroupKind = "";
	try{
        PremCalValueSchema.setClauseType(PremCalValueSrcSchema.getClauseType());
        if (PremCalValueSrcSchema.getClauseVer().equals("2000")) {
            PremCalValueSchema.setClauseVer(1.0);
        } else {
            PremCalValueSchema.setClauseVer(2.0);
        }

        PremCalValueSchema.setAreaGroup(0.0);
        PremCalValueSchema.setRiskCode(PremCalValueSrcSchema.getRiskCode());

        
        if (PremCalValueSrcSchema.getKindCode().equals("A")) {
            PremCalValueSchema.setKindCode(1.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("B")) {
            PremCalValueSchema.setKindCode(2.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("D3")) {
            PremCalValueSchema.setKindCode(3.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("D4")) {
            PremCalValueSchema.setKindCode(4.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("D2")) {
            PremCalValueSchema.setKindCode(5.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("F")) {
            PremCalValueSchema.setKindCode(6.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("G")) {
            PremCalValueSchema.setKindCode(7.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("M")) {
            PremCalValueSchema.setKindCode(8.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("W")) {
            PremCalValueSchema.setKindCode(9.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("X")) {
            PremCalValueSchema.setKindCode(10.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("Z")) {
            PremCalValueSchema.setKindCode(11.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("PA")) {
            PremCalValueSchema.setKindCode(20.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("PC")) {
            PremCalValueSchema.setKindCode(21.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("PE")) {
            PremCalValueSchema.setKindCode(22.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("PZ")) {
            PremCalValueSchema.setKindCode(23.0);
        } else if (PremCalValueSrcSchema.getKindCode().equals("V0")) {
            PremCalValueSchema.setKindCode(24.0);
        }

        PremCalValueSchema.setItemKindNo(PremCalValueSrcSchema.getItemKindNo());
        if (PremCalValueSrcSchema.getKindCode().equals("A")) {
            if (PremCalValueSrcSchema.getUseNatureCode().equals("83")) {
                PremCalValueSchema.setUseNatureCode(1.0);
            }
            if (PremCalValueSrcSchema.getUseNatureCode().equals("92")) {
                PremCalValueSchema.setUseNatureCode(2.0);
            }
            if (PremCalValueSrcSchema.getUseNatureCode().equals("91")) {
                PremCalValueSchema.setUseNatureCode(3.0);
            }
            if (PremCalValueSrcSchema.getUseNatureCode().equals("93")) {
                PremCalValueSchema.setUseNatureCode(4.0);
            }
        }
        else {

            if (PremCalValueSrcSchema.getUseNatureCode().equals("83")) {
                PremCalValueSchema.setUseNatureCode(1.0);
            }
            else {
                PremCalValueSchema.setUseNatureCode(2.0);
            }
        }
        if (PremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("A")) {
            PremCalValueSchema.setCarKindCode(1.0);
        }
        if (PremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("H")) {
            PremCalValueSchema.setCarKindCode(2.0);
        }
        if (PremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("N")) {
            PremCalValueSchema.setCarKindCode(2.0);
        }
        if (PremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M")) {
            PremCalValueSchema.setCarKindCode(3.0);
        }
        if (PremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("J")) {
            PremCalValueSchema.setCarKindCode(4.0);
        }
        if (PremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("G")) {
            PremCalValueSchema.setCarKindCode(7.0);
        }
        if (PremCalValueSrcSchema.getCarKindCode().equals("TP") ||
            PremCalValueSrcSchema.getCarKindCode().equals("TQ")) {
            PremCalValueSchema.setCarKindCode(5.0);
        } else {
            if (PremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("T")) {
                PremCalValueSchema.setCarKindCode(6.0);
            }
        }
        //险别A下，车辆种类不是M0和J0的一律按1处理
        if (PremCalValueSrcSchema.getKindCode().equals("A")) {
            if (!PremCalValueSrcSchema.getCarKindCode().equals("M0") &&
                !PremCalValueSrcSchema.getCarKindCode().equals("J0")) {
                PremCalValueSchema.setCarKindCode(1.0);
            }
        }

        if (PremCalValueSrcSchema.getInsuredType().equals("1")) {
            PremCalValueSchema.setInsuredType(1.0);
        } else if (PremCalValueSrcSchema.getInsuredType().equals("2")) {
            PremCalValueSchema.setInsuredType(2.0);
        }

        if (PremCalValueSrcSchema.getBusinessSort().length() == 0) {
            PremCalValueSchema.setBusinessSort(3.0);
        } else if (PremCalValueSrcSchema.getBusinessSort().equals("16")) {
            PremCalValueSchema.setBusinessSort(1.0);
        } else {
            PremCalValueSchema.setBusinessSort(0.0);
        }

        PremCalValueSchema.setSeatCount(PremCalValueSrcSchema.getSeatCount());
        if (PremCalValueSrcSchema.getKindCode().equals("G")) {
            if (PremCalValueSrcSchema.getSeatCount() < 15 &&
                PremCalValueSrcSchema.getSeatCount() > 0) {
                PremCalValueSchema.setSeatCount(0.0);
            }
            if (PremCalValueSrcSchema.getSeatCount() >= 15) {
                PremCalValueSchema.setSeatCount(20.0);
            }
        }
        if (PremCalValueSrcSchema.getKindCode().equals("D4")) {
            if (PremCalValueSrcSchema.getSeatCount() < 20 &&
                PremCalValueSrcSchema.getSeatCount() > 0) {
                PremCalValueSchema.setSeatCount(0.0);
            }
            if (PremCalValueSrcSchema.getSeatCount() >= 20) {
                PremCalValueSchema.setSeatCount(20.0);
            }
        }
        PremCalValueSchema.setTonCount(PremCalValueSrcSchema.getTonCount());
        if (PremCalValueSrcSchema.getKindCode().equals("B")) {
            if (PremCalValueSrcSchema.getTonCount() < 2 &&
                PremCalValueSrcSchema.getTonCount() > 0) {
                PremCalValueSchema.setTonCount(0.0);
            }
            if (PremCalValueSrcSchema.getTonCount() >= 2 &&
                PremCalValueSrcSchema.getTonCount() < 10) { //2到10吨
                PremCalValueSchema.setTonCount(2000.0);
            }
            if (PremCalValueSrcSchema.getTonCount() >= 10) {
                PremCalValueSchema.setTonCount(10000.0);
            }

        }
        if (PremCalValueSrcSchema.getKindCode().equals("B") &&
            PremCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("N")
            ) {
            //吨位为0
            PremCalValueSchema.setTonCount(0.0);
        }

        if (PremCalValueSrcSchema.getKindCode().equals("G")) {
            if (PremCalValueSrcSchema.getTonCount() < 1.6 &&
                PremCalValueSrcSchema.getTonCount() > 0) {
                PremCalValueSchema.setTonCount(0.0);
            }
            if (PremCalValueSrcSchema.getTonCount() >= 1.6) {
                PremCalValueSchema.setTonCount(2000.0);
            }
        }

        //D3、D4 的 ModeCode 由 dblABflag 决定：1 对应 2，2 对应 1
        if (PremCalValueSrcSchema.getKindCode().equals("D3") ||
            PremCalValueSrcSchema.getKindCode().equals("D4")) {
            if (dblABflag == 1) {
                PremCalValueSchema.setModeCode(2.0);
            } else if (dblABflag == 2) {
                PremCalValueSchema.setModeCode(1.0);
            }
        }
        if (PremCalValueSrcSchema.getKindCode().equals("G")) {
            if (PremCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                "A")) {
                PremCalValueSchema.setModeCode(1.0);
            }
            if (PremCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                "B")) {
                PremCalValueSchema.setModeCode(2.0);
            }
            if (PremCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                "C")) {
                PremCalValueSchema.setModeCode(3.0);
            }
            if (PremCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                "D")) {
                PremCalValueSchema.setModeCode(4.0);
            }
        }
        PremCalValueSchema.setPurchasePrice(PremCalValueSrcSchema.
                                            getPurchasePrice() / 10000.0);

        PremCalValueSchema.setAmount(PremCalValueSrcSchema.getAmount() / 10000.0);

        if (PremCalValueSchema.getAmount() > 100) {
            PremCalValueSchema.setAmount(100.0);
        }

        PremCalValueSchema.setStartDate(PremCalValueSrcSchema.getStartDate());
    }
	catch(IndexOutOfBoundsException iobe){
      logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", iobe);
    } catch (NullPointerException npe) {
        logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", npe);
    } catch (Exception e) {
        logger.error("SZgetCalValueUsed(PremCalValueSrcSchema, double)", e);
    }
        return PremCalValueSchema;
    }

    //获得提交的基准保费的基本险的BENCHMARKPREMIUM总和
    public double getTPremiumspe(BLProposal iblProposal) throws
        IndexOutOfBoundsException,
        NullPointerException,
        Exception {
        double dblPremium = 0.00;
	try{
        for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
            if (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
                    "PC") &&
                !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
                    "PZ") &&
                !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
                    "PE")) {
                dblPremium = dblPremium + Double.parseDouble(iblProposal.
                    getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
            }
        }
	}
	catch(IndexOutOfBoundsException iobe){
      logger.error("getTPremiumspe(BLProposal)", iobe);
    } catch (NullPointerException npe) {
        logger.error("getTPremiumspe(BLProposal)", npe);
    } catch (Exception e) {
        logger.error("getTPremiumspe(BLProposal)", e);
    }
        return dblPremium;
    }

    //获得签单/保全时保单基准保费的基本险的相应保费的总和
        public double getCPremiumspe(BLPolicy iblPolicy, String strOption
        )

        throws IndexOutOfBoundsException,
        NullPointerException,Exception {
        double dblPremium = 0.00;
    try{
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
                    "PC") ||
                iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
                    "PZ") ||
                iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
                    "PE")) {
                continue;
            }
            //strOption 为 "B" 时累加基准保费，否则累加保费
            if (strOption.equals("B")) {
                dblPremium = dblPremium + Double.parseDouble(iblPolicy.
                    getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
            }
            else{
                dblPremium = dblPremium + Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getPremium());
            }

        }
    }
    catch(IndexOutOfBoundsException iobe){
      logger.error("getCPremiumspe(BLPolicy, String)", iobe);
    } catch (NullPointerException npe) {
        logger.error("getCPremiumspe(BLPolicy, String)", npe);
    } catch (Exception e) {
        logger.error("getCPremiumspe(BLPolicy, String)", e);
    }
        return dblPremium;
    }
    //获得提交核保时计算保费的基本险(a和b)的基准保费总和
   public double getTPremiumAB(BLProposal iblProposal)
                            throws IndexOutOfBoundsException,
                            NullPointerException,
                            Exception {
        double dblPremiumAB = 0.00;
    try{
        for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
            if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
                    "A") ||
                iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
                    "B")) {
                dblPremiumAB = dblPremiumAB +
                               Double.parseDouble(iblProposal.
                    getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
            }
        }
    }
	catch(IndexOutOfBoundsException iobe){
      logger.error("getTPremiumAB(BLProposal)", iobe);
    } catch (NullPointerException npe) {
        logger.error("getTPremiumAB(BLProposal)", npe);
    } catch (Exception e) {
        logger.error("getTPremiumAB(BLProposal)", e);
    }
        return dblPremiumAB;
    }
    //获得签单/保全时基准保费计算保费的基本险(a和b)的基准保费总和
    public double getCPremiumAB(BLPolicy iblPolicy)
                             throws IndexOutOfBoundsException,
                             NullPointerException,
                             Exception {
        double dblPremiumAB = 0.00;
	try{
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {
            if ( (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
                "A") ||
                  iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
                      "B"))
                &&
                (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
                 !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0, 1).
                 equals("B"))) {
                dblPremiumAB = dblPremiumAB +
                               Double.parseDouble(iblPolicy.
                    getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
            }
        }
        }
    catch(IndexOutOfBoundsException iobe){
      logger.error("getCPremiumAB(BLPolicy)", iobe);
    } catch (NullPointerException npe) {
        logger.error("getCPremiumAB(BLPolicy)", npe);
    } catch (Exception e) {
        logger.error("getCPremiumAB(BLPolicy)", e);
    }
        return dblPremiumAB;
    }


}
