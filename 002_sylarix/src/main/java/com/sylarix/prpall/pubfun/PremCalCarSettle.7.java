package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PremCalValueSchema;
import com.sylarix.prpall.schema.PremCalValueSrcSchema;
import com.sylarix.prpall.schema.PremPrpInsuredSchema;
import com.sylarix.prpall.schema.PremPrpItemCarSchema;
import com.sylarix.prpall.schema.PremPrpItemKindSchema;
import com.sylarix.prpall.schema.PremPrpMainSchema;

public class PremCalCarSettle
{

    public PremCalValueSchema SZgetCalValue(PremPrpMainSchema premPrpMainSchema,
                                            PremPrpItemCarSchema premPrpItemCarSchema,
                                            PremPrpItemKindSchema premPrpItemKindSchema,
                                            PremPrpInsuredSchema premPrpInsuredSchema,
                                            double dblABflag)
            throws IndexOutOfBoundsException, NullPointerException,
                   Exception
    {
        PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
        PremCalValueSrcSchema premCalValueSrcSchema = new
                PremCalValueSrcSchema();
        try
        {
            premCalValueSrcSchema.setClauseType(premPrpItemCarSchema.
                                                getClauseType());
            if (premCalValueSrcSchema.getClauseType().equals("F19"))
            {
                premCalValueSrcSchema.setClauseVer("2000");
            }
            else
            {
                premCalValueSrcSchema.setClauseVer("2002");
            }
            premCalValueSrcSchema.setRiskCode(premPrpItemKindSchema.
                                              getRiskCode());
            premCalValueSrcSchema.setKindCode(premPrpItemKindSchema.
                                              getKindCode());
            premCalValueSrcSchema.setItemKindNo(premPrpItemKindSchema.
                                                getItemKindNo());
            premCalValueSrcSchema.setUseNatureCode(premPrpItemCarSchema.
                    getUseNatureCode());
            premCalValueSrcSchema.setCarKindCode(premPrpItemCarSchema.
                                                 getCarKindCode());
            premCalValueSrcSchema.setInsuredType(premPrpInsuredSchema.
                                                 getInsuredType());
            premCalValueSrcSchema.setBusinessSort(premPrpInsuredSchema.
                                                  getBusinessSort());
            premCalValueSrcSchema.setSeatCount(premPrpItemCarSchema.
                                               getSeatCount());
            premCalValueSrcSchema.setTonCount(premPrpItemCarSchema.getTonCount());
            premCalValueSrcSchema.setExhaustScale((premPrpItemCarSchema.
                    getExhaustScale()));
            premCalValueSrcSchema.setUseYears(premPrpItemCarSchema.getUseYears());
            premCalValueSrcSchema.setModeCode(premPrpItemKindSchema.getModeCode());
            premCalValueSrcSchema.setPurchasePrice(premPrpItemCarSchema.
                    getPurchasePrice());
            premCalValueSrcSchema.setAmount(premPrpItemKindSchema.getAmount());
            premCalValueSrcSchema.setStartDate(premPrpMainSchema.
                                               getOperateDate());
            premCalValueSchema = SZgetCalValueUsed(premCalValueSrcSchema,
                    dblABflag);
        }
        catch (IndexOutOfBoundsException iobe)
        {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return premCalValueSchema;
    }

    private PremCalValueSchema SZgetCalValueUsed(PremCalValueSrcSchema
            premCalValueSrcSchema, double dblABflag)
            throws IndexOutOfBoundsException, NullPointerException,
                   Exception
    {
        PremCalValueSchema premCalValueSchema = new PremCalValueSchema();
        String AreaGroupKind = "";
        try
        {
            premCalValueSchema.setClauseType(premCalValueSrcSchema.
                                             getClauseType());
            if (premCalValueSrcSchema.getClauseVer().equals("2000"))
            {
                premCalValueSchema.setClauseVer(1);
            }
            else
            {
                premCalValueSchema.setClauseVer(2);
            }
            premCalValueSchema.setAreaGroup(0);
            premCalValueSchema.setRiskCode(premCalValueSrcSchema.getRiskCode());
            if (premCalValueSrcSchema.getKindCode().equals("A"))
            {
                premCalValueSchema.setKindCode(1);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("B"))
            {
                premCalValueSchema.setKindCode(2);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("D3"))
            {
                premCalValueSchema.setKindCode(3);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("D4"))
            {
                premCalValueSchema.setKindCode(4);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("D2"))
            {
                premCalValueSchema.setKindCode(5);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("F"))
            {
                premCalValueSchema.setKindCode(6);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("G"))
            {
                premCalValueSchema.setKindCode(7);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("M"))
            {
                premCalValueSchema.setKindCode(8);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("W"))
            {
                premCalValueSchema.setKindCode(9);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("X"))
            {
                premCalValueSchema.setKindCode(10);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("Z"))
            {
                premCalValueSchema.setKindCode(11);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("PA"))
            {
                premCalValueSchema.setKindCode(20);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("PC"))
            {
                premCalValueSchema.setKindCode(21);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("PE"))
            {
                premCalValueSchema.setKindCode(22);
            }
            else if (premCalValueSrcSchema.getKindCode().equals("PZ"))
            {
                premCalValueSchema.setKindCode(23);
            }
            else if (premCalValueSrcSchema.getKindCode().equals(
                    "V0"))
            {
                premCalValueSchema.setKindCode(24);
            }
            premCalValueSchema.setItemKindNo(premCalValueSrcSchema.
                                             getItemKindNo());
            if (premCalValueSrcSchema.getKindCode().equals("A"))
            {
                if (premCalValueSrcSchema.getUseNatureCode().equals("83"))
                {
                    premCalValueSchema.setUseNatureCode(1);
                }
                if (premCalValueSrcSchema.getUseNatureCode().equals("92"))
                {
                    premCalValueSchema.setUseNatureCode(2);
                }
                if (premCalValueSrcSchema.getUseNatureCode().equals("91"))
                {
                    premCalValueSchema.setUseNatureCode(3);
                }
                if (premCalValueSrcSchema.getUseNatureCode().equals("93"))
                {
                    premCalValueSchema.setUseNatureCode(4);
                }
            }
            else
            {
                if (premCalValueSrcSchema.getUseNatureCode().equals("83"))
                {
                    premCalValueSchema.setUseNatureCode(1);
                }
                else
                {
                    premCalValueSchema.setUseNatureCode(2);
                }
            }
            if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("A"))
            {
                premCalValueSchema.setCarKindCode(1);
            }
            if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("H"))
            {
                premCalValueSchema.setCarKindCode(2);
            }
            if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("N"))
            {
                premCalValueSchema.setCarKindCode(2);
            }

            if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("M"))
            {
                premCalValueSchema.setCarKindCode(3);
            }
            if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("J"))
            {
                premCalValueSchema.setCarKindCode(4);
            }
            if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).equals("G"))
            {
                premCalValueSchema.setCarKindCode(7);
            }
            if (premCalValueSrcSchema.getCarKindCode().equals("TP") ||
                premCalValueSrcSchema.getCarKindCode().equals("TQ"))
            {
                premCalValueSchema.setCarKindCode(5);
            }
            else
            {
                if (premCalValueSrcSchema.getCarKindCode().substring(0, 1). equals("T"))
                {
                    premCalValueSchema.setCarKindCode(6);
                }
            }
            if (premCalValueSrcSchema.getKindCode().equals("A")&& ! premCalValueSrcSchema.getCarKindCode().equals("M0") && (premCalValueSrcSchema.getCarKindCode().charAt(0)!='J') )
            {
                premCalValueSchema.setCarKindCode(1);
            }
            if (premCalValueSrcSchema.getInsuredType().equals("1"))
            {
                premCalValueSchema.setInsuredType(1);
            }
            else if (premCalValueSrcSchema.getInsuredType().equals("2"))
            {
                premCalValueSchema.setInsuredType(2);
            }
            if (premCalValueSrcSchema.getBusinessSort().length() == 0)
            {
                premCalValueSchema.setBusinessSort(3);
            }
            else if (premCalValueSrcSchema.getBusinessSort().equals("16"))
            {
                premCalValueSchema.setBusinessSort(1);
            }
            else
            {
                premCalValueSchema.setBusinessSort(0);
            }
            premCalValueSchema.setSeatCount(premCalValueSrcSchema.getSeatCount());
            if (premCalValueSrcSchema.getKindCode().equals("G"))
            {
                if (premCalValueSrcSchema.getSeatCount() < 15 &&
                    premCalValueSrcSchema.getSeatCount() > 0)
                {
                    premCalValueSchema.setSeatCount(0);
                }
                if (premCalValueSrcSchema.getSeatCount() >= 15)
                {
                    premCalValueSchema.setSeatCount(20);
                }
            }
            if (premCalValueSrcSchema.getKindCode().equals("D4"))
            {
                if (premCalValueSrcSchema.getSeatCount() < 20 &&
                    premCalValueSrcSchema.getSeatCount() > 0)
                {
                    premCalValueSchema.setSeatCount(0);
                }
                if (premCalValueSrcSchema.getSeatCount() >= 20)
                {
                    premCalValueSchema.setSeatCount(20);
                }
            }
            premCalValueSchema.setTonCount(premCalValueSrcSchema.getTonCount());
            if (premCalValueSrcSchema.getKindCode().equals("B"))
            {
                if (premCalValueSrcSchema.getTonCount() < 2 &&
                    premCalValueSrcSchema.getTonCount() >
                    0)
                {
                    premCalValueSchema.setTonCount(0.000);
                }
                if (premCalValueSrcSchema.getTonCount() >= 2 &&
                    premCalValueSrcSchema.getTonCount() < 10)
                {
                    premCalValueSchema.setTonCount(2000);
                }
                if (premCalValueSrcSchema.getTonCount() >= 10)
                {
                    premCalValueSchema.setTonCount(10000);
                }
            }
            if (premCalValueSrcSchema.getKindCode().equals("B"))
            {
                if (premCalValueSrcSchema.getCarKindCode().substring(0, 1).
                    equals("N"))
                {
                    premCalValueSchema.setTonCount(0.000);
                }
            }
          if (premCalValueSrcSchema.getKindCode().equals("G"))
            {
                if (premCalValueSrcSchema.getTonCount() < 1.6 &&
                    premCalValueSrcSchema.getTonCount() >
                    0)
                {
                    premCalValueSchema.setTonCount(0.000);
                }
                if (premCalValueSrcSchema.getTonCount() >= 1.6)
                {
                    premCalValueSchema.setTonCount(2000);
                }
            }
            if (premCalValueSrcSchema.getKindCode().equals("D3") ||
                premCalValueSrcSchema.getKindCode().equals("D4"))
            {
                if (dblABflag == 1)
                {
                    premCalValueSchema.setModeCode(2);
                }
                else if (dblABflag == 2)
                {
                    premCalValueSchema.setModeCode(1);
                }
            }
           if (premCalValueSrcSchema.getKindCode().equals("G"))
            {
                if (premCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                        "A"))
                {
                    premCalValueSchema.setModeCode(1);
                }
                if (premCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                        "B"))
                {
                    premCalValueSchema.setModeCode(2);
                }
                if (premCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                        "C"))
                {
                    premCalValueSchema.setModeCode(3);
                }
                if (premCalValueSrcSchema.getModeCode().substring(0, 1).equals(
                        "D"))
                {
                    premCalValueSchema.setModeCode(4);
                }
            }
            premCalValueSchema.setPurchasePrice((premCalValueSrcSchema.
                    getPurchasePrice()) / 10000);
            premCalValueSchema.setAmount((premCalValueSrcSchema.getAmount()) /
                                         10000);
            if (premCalValueSchema.getAmount() > 100)
            {
                premCalValueSchema.setAmount(100);
            }
            premCalValueSchema.setStartDate(premCalValueSrcSchema.getStartDate());
        }
        catch (IndexOutOfBoundsException iobe)
        {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return premCalValueSchema;

    }

    public double getTPremiumspe(BLProposal iblProposal) throws
            IndexOutOfBoundsException, NullPointerException,
            Exception
    {
        double dblPremium = 0.0D;
        try
        {
            for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++)
            {
                if (!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                    equals("PC") &&
                    !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                    equals("PZ") &&
                    !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                    equals("PE"))
                {
                    dblPremium +=
                            Double.
                            parseDouble(iblProposal.getBLPrpTitemKind().
                                        getArr(i).getBenchMarkPremium());
                }
            }
            return dblPremium;
        }
        catch (IndexOutOfBoundsException iobe)
        {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return dblPremium;
    }

    public double getCPremiumspe(BLPolicy iblPolicy, String strOption) throws
            IndexOutOfBoundsException, NullPointerException,
            Exception
    {
        double dblPremium = 0.0D;
        try
        {
            for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++)
            {
                if (!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PC") &&
                    !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PZ") &&
                    !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("PE"))
                {
                    if (strOption.equals("B"))
                    {
                        dblPremium +=
                                Double.parseDouble(iblPolicy.
                                                   getBLPrpCitemKind().getArr(i).
                                                   getBenchMarkPremium());
                    }
                    else
                    {
                        dblPremium +=
                                Double.parseDouble(iblPolicy.
                                                   getBLPrpCitemKind().getArr(i).
                                                   getPremium());
                    }
                }
            }
            return dblPremium;
        }
        catch (IndexOutOfBoundsException iobe)
        {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return dblPremium;
    }

    public double getTPremiumAB(BLProposal iblProposal) throws
            IndexOutOfBoundsException, NullPointerException,
            Exception
    {
        double dblPremiumAB = 0.0D;
        try
        {
            for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++)
            {
                if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A") ||
                    iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().
                    equals("B"))
                {
                    dblPremiumAB +=
                            Double.
                            parseDouble(iblProposal.getBLPrpTitemKind().
                                        getArr(i).getBenchMarkPremium());
                }
            }
            return dblPremiumAB;
        }
        catch (IndexOutOfBoundsException iobe)
        {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return dblPremiumAB;
    }

    public double getCPremiumAB(BLPolicy iblPolicy) throws
            IndexOutOfBoundsException, NullPointerException,
            Exception
    {
        double dblPremiumAB = 0.0D;
        try
        {
            for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++)
            {
                if ((iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().
                     equals("A") ||
                     iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().
                     equals("B")) &&
                    (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
                     !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(
                                     0,
                                     1).equals("B")))
                {
                    dblPremiumAB +=
                            Double.
                            parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).
                                        getBenchMarkPremium());
                }
            }
            return dblPremiumAB;
        }
        catch (IndexOutOfBoundsException iobe)
        {
            iobe.printStackTrace();
        }
        catch (NullPointerException npe)
        {
            npe.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return dblPremiumAB;
    }

    public double getValue(String sex, String driverYears, String ages)
            throws
            IndexOutOfBoundsException, NullPointerException, Exception
    {
        double fieldValue = 0.0;
        int line = 0;
        int col = 0;
        int maxcol = 0;
        if (sex.equals("1"))
        {
            fieldValue = 0;
        }
        else
        {
            fieldValue = 15;
        }
        if (Double.parseDouble(driverYears) <= 1)
        {
            line = 1;
        }

        if (Double.parseDouble(driverYears) > 1 &&
            Double.parseDouble(driverYears) <= 3)
        {
            line = 2;
        }
        if (Double.parseDouble(driverYears) > 3)
        {
            line = 3;
        }

        if (Double.parseDouble(ages) < 25)
        {
            col = 1;
        }
        if (Double.parseDouble(ages) >= 25 && Double.parseDouble(ages) < 30)
        {
            col = 2;
        }
        if (Double.parseDouble(ages) >= 30 && Double.parseDouble(ages) < 40)
        {
            col = 3;
        }
        if (Double.parseDouble(ages) >= 40 && Double.parseDouble(ages) < 50)
        {
            col = 4;
        }
        if (Double.parseDouble(ages) >= 50)
        {
            col = 5;
        }
        maxcol = 5;
        fieldValue = (line - 1) * maxcol + col + fieldValue;

        return fieldValue;
    }

}
