package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.utility.string.ChgData;

/**
 * Calculation helpers for car settlement: premiums, amounts, kind counts, driver
 * counts, flags and peccancy ratings, computed from proposal, policy and
 * endorsement data.
 */
public class PremCalCarSettle{

    /**
     * 功能: 计算批单中标志位第5位为1的险别保费
     * 参数: strOption->B：基准保费; P：保费
     */
    public double getPPremiumM(BLEndorse iblEndorse,String strOption) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        double dblPremiumM = 0;   //模型保费
        for(int i=0;i<iblEndorse.getBLPrpPitemKind().getSize();i++)
        {
          if(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()>4)
          {
            if(iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(4,5).equals("1"))
            {
                if (iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().length()==0||
                    !iblEndorse.getBLPrpPitemKind().getArr(i).getFlag().substring(0,1).equals("B"))
                {
                    if(strOption.equals("B"))
                        dblPremiumM = dblPremiumM + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getBenchMarkPremium()));
                    if(strOption.equals("P"))
                        dblPremiumM = dblPremiumM + Double.parseDouble(ChgData.chgStrZero(iblEndorse.getBLPrpPitemKind().getArr(i).getPremium()));
                }
            }
          }          
        }
        return dblPremiumM;
    }

    /**
     * 功能: 计算车损险基准保费
     */
    public double getTPremiumA(BLProposal iblProposal) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        double dblPremiumA = 0;         //车损保费
        try{
            for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++)
            {
                if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A"))
                    dblPremiumA = dblPremiumA +Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getBenchMarkPremium());
            }
            return dblPremiumA;
        }catch (IndexOutOfBoundsException iobe){
            iobe.printStackTrace();
        }catch (NullPointerException npe){
            npe.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        return dblPremiumA;
    }


    public double getCPremiumA(BLPolicy iblPolicy) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        double dblPremiumA = 0.0;         //既有车损保费
        try {
                for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
                {
                     if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A"))
                         dblPremiumA = dblPremiumA+ Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getBenchMarkPremium());
                }
                return dblPremiumA;
            }catch (IndexOutOfBoundsException iobe){
                iobe.printStackTrace();
            }catch (NullPointerException npe){
                npe.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
       return dblPremiumA;
    }


    public double getTAmountA(BLProposal iblProposal) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        double dblAmountA = 0;         //车损保额
        try{
            for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++)
            {
                if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A"))
                    dblAmountA = dblAmountA + Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getAmount());
            }
            return dblAmountA;
        }catch (IndexOutOfBoundsException iobe){
            iobe.printStackTrace();
        }catch (NullPointerException npe){
            npe.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
        return dblAmountA;
    }


    public double getCAmountA(BLPolicy iblPolicy) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        double dblAmountA = 0.0;         //既有车损保额
        try {
                for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
                {
                     if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A"))
                         dblAmountA = dblAmountA + Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());
                }
                return dblAmountA;
            }catch (IndexOutOfBoundsException iobe){
                iobe.printStackTrace();
            }catch (NullPointerException npe){
                npe.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
       return dblAmountA;
    }

    /**
     * 功能: 按险项序号获取原险项元素
     */
    public PrpCitemKindSchema getOldItemKind( BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
        for(int i=0;i<iPrpCitemKindOld.getSize();i++)
        {
           if(iPrpCitemKindOld.getArr(i).getItemKindNo().equals(iStrItemKindNo))
           {
              prpCitemKindOldSchema =  iPrpCitemKindOld.getArr(i);
              break;
           }
        }
        return prpCitemKindOldSchema;
    }

    /**
     * 功能: 按险别代码获取原险项元素
     * 参数: iStrItemKindNo,iKindCode
     */
    public PrpCitemKindSchema getOldItemKind( BLPrpCitemKind iPrpCitemKindOld, String iStrItemKindNo, String iKindCode) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        PrpCitemKindSchema prpCitemKindOldSchema = new PrpCitemKindSchema();
        for(int i=0;i<iPrpCitemKindOld.getSize();i++)
        {
           if(iPrpCitemKindOld.getArr(i).getKindCode().equals(iKindCode))
           {
              prpCitemKindOldSchema =  iPrpCitemKindOld.getArr(i);
              break;
           }
        }
        return prpCitemKindOldSchema;
    }

    public int getTdriverCount(BLProposal iblProposal) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        int dbldriverCount = 0;         //车明细表中司机人数
        dbldriverCount=iblProposal.getBLPrpTcarDriver().getSize();
        return dbldriverCount;
    }

    public int getCdriverCount(BLPolicy iblPolicy) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        int dbldriverCount = 0;         //既有车明细表中司机人数
        for (int i = 0; i < iblPolicy.getBLPrpCcarDriver().getSize(); i++) {
            if (iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length() ==
                0 ||
                iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().length()
                > 0
                &&
                !iblPolicy.getBLPrpCcarDriver().getArr(i).getFlag().substring(0,
                    1).equals("D"))
                dbldriverCount++;

        }
        return dbldriverCount;
    }



    public double getTABFlag(
        BLProposal iblProposal) throws java.lang.IndexOutOfBoundsException,
        java.lang.NullPointerException, Exception {
        double dblABflag = 0.0; //标志
        StringBuffer sbFlag = new StringBuffer("00"); //标志号
        for (int i = 0; i < iblProposal.getBLPrpTitemKind().getSize(); i++) {
            if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
                "A"))
                sbFlag.replace(0, 1, "1");
            if (iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals(
                "B"))
                sbFlag.replace(1, 2, "1");
        }
        String strFlag = new String(sbFlag);

        if (strFlag.equals("11"))
            dblABflag = 1.0;
        else if (strFlag.equals("01"))
            dblABflag = 2.0;
        else
            dblABflag = 0.0;
        return dblABflag;
    }

    public double getCABFlag(
        BLPolicy iblPolicy) throws java.lang.IndexOutOfBoundsException,
        java.lang.NullPointerException, Exception {
        double dblABflag = 0.0; //标志
        StringBuffer sbFlag = new StringBuffer("00"); //标志号
        for (int i = 0; i < iblPolicy.getBLPrpCitemKind().getSize(); i++) {

            if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")&&
                (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
                !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")   //标志位首位为B的险别不计入
               ))
                sbFlag.replace(0, 1, "1");
            if (iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals(
                "B") &&
                (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
                !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,1).equals("B")   //标志位首位为B的险别不计入
               ))
                sbFlag.replace(1, 2, "1");
        }
        String strFlag = new String(sbFlag);

        if (strFlag.equals("11"))
            dblABflag = 1.0;
        else if (strFlag.equals("01"))
            dblABflag = 2.0;
        else
            dblABflag = 0.0;
        return dblABflag;
    }






    /**
     * 1--A小于G，或只投保G
     * 0--其他
     * 功能: 获取AG标志位的标志
     */
    public double getTAGFlag(BLProposal iblProposal) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        double dblAGflag = 0.0;         //标志
        double dbAmountA = 0.0;         //车损险金额
        double dbAmountG = 0.0;         //附加司机乘客险金额
        StringBuffer sgFlag = new StringBuffer("00");
        for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++)
        {
            if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A"))
            {
                sgFlag.replace(0,1,"1");
                dbAmountA = Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getAmount());
            }
            if(iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("G"))
            {
                sgFlag.replace(1,2,"1");
                dbAmountG = Double.parseDouble(iblProposal.getBLPrpTitemKind().getArr(i).getAmount());
            }
        }
        String strFlag = new String(sgFlag);

        if((strFlag.equals("11")&&dbAmountA<dbAmountG)||strFlag.equals("01"))
            dblAGflag = 1.0;
        else
            dblAGflag = 0.0;
        return dblAGflag;
    }

    public double getCAGFlag(BLPolicy iblPolicy) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        double dblAGflag = 0.0;         //标志
        double dbAmountA = 0.0;         //车损险金额
        double dbAmountG = 0.0;         //附加司机乘客险金额
        StringBuffer sgFlag = new StringBuffer("00");
        for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
        {
            if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A"))
            {
                sgFlag.replace(0,1,"1");
                dbAmountA = Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());
            }
            if(iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("G"))
            {
                sgFlag.replace(1,2,"1");
                dbAmountG = Double.parseDouble(iblPolicy.getBLPrpCitemKind().getArr(i).getAmount());
            }
        }
        String strFlag = new String(sgFlag);
        if((strFlag.equals("11")&&dbAmountA<dbAmountG)||strFlag.equals("01"))
            dblAGflag = 1.0;
        else
            dblAGflag = 0.0;
        return dblAGflag;
    }


    /**
     * 功能: 获取投保附加险的条数
     */
    public double getTaddiCount(BLProposal iblProposal) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        double dblAddiCount = 0.0;         //投保附加险个数
        double dbld1Count = 0.0;

        for(int i=0;i<iblProposal.getBLPrpTitemKind().getSize();i++)
        {
            if(!iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("A")
                    && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B")
                    && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("D1")
                    && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M1")
                    && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("G1")
                    && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("B0")
                    && !iblProposal.getBLPrpTitemKind().getArr(i).getKindCode().equals("M"))
            {
                dblAddiCount ++;
            }
        }
        dblAddiCount = dblAddiCount +dbld1Count;
        return dblAddiCount;
    }

    public double getCaddiCount(BLPolicy iblPolicy) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        double dblAddiCount = 0.0;         //既有车附加险个数
        double dbld1Count = 0.0;

        for(int i=0;i<iblPolicy.getBLPrpCitemKind().getSize();i++)
        {
            if(!iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("A")
                    && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B")
                    && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("D1")
                    && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M1")
                    && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("G1")
                    && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("B0")
                    && !iblPolicy.getBLPrpCitemKind().getArr(i).getKindCode().equals("M")
                    && (iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().length() == 0 ||
                        !iblPolicy.getBLPrpCitemKind().getArr(i).getFlag().substring(0,
                    1).equals("B")))
            {
                dblAddiCount ++;
            }
        }
        dblAddiCount = dblAddiCount + dbld1Count;
        return dblAddiCount;
    }

    /**
     * 功能: 违章数取最大值
     * 返回值: 违章系数档次
     */
    public double getTpeccancy(BLProposal blProposal) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        double dblPeccancy = 0.0;         //违章数
        double carPeccancy = 0.0;         //违章数
        if(blProposal.getBLPrpTcarDriver().getSize()>0)
            dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTcarDriver().getArr(0).getPeccancy()));
        carPeccancy = Double.parseDouble(ChgData.chgStrZero(blProposal.getBLPrpTitemCar().getArr(0).getAddonCount()));
        if(carPeccancy>0||dblPeccancy>0)
        {
            if(carPeccancy>dblPeccancy)
                dblPeccancy = carPeccancy;
            if(dblPeccancy>0&&dblPeccancy<=2)
                dblPeccancy = 0.0;
            else if(dblPeccancy>3&&dblPeccancy<=5)
                dblPeccancy = 4.0;
            else if(dblPeccancy>5)
                dblPeccancy = 6.0;
        }
        else
            dblPeccancy = 1.0;
        return dblPeccancy;
    }

    /**
     * 功能: 违章数取最大值
     * 返回值: 违章系数档次
     */
    public double getCpeccancy(BLPolicy blPolicy) throws java.lang.IndexOutOfBoundsException, java.lang.NullPointerException, Exception
    {
        double dblPeccancy = 0.0;         //违章数
        double carPeccancy = 0.0;         //违章数
        if(blPolicy.getBLPrpCcarDriver().getSize()>0&&
           (blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().length() ==0 ||
            !blPolicy.getBLPrpCcarDriver().getArr(0).getFlag().substring(0,1).equals("D")))
            dblPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCcarDriver().getArr(0).getPeccancy()));
        carPeccancy = Double.parseDouble(ChgData.chgStrZero(blPolicy.getBLPrpCitemCar().getArr(0).getAddonCount()));
        if(carPeccancy>0||dblPeccancy>0)
        {
            if(carPeccancy>dblPeccancy)
                dblPeccancy = carPeccancy;
            if(dblPeccancy>0&&dblPeccancy<=2)
                dblPeccancy = 0.0;
            else if(dblPeccancy>3&&dblPeccancy<=5)
                dblPeccancy = 4.0;
            else if(dblPeccancy>5)
                dblPeccancy = 6.0;
        }
        else
            dblPeccancy = 1.0;
        return dblPeccancy;
    }
}
