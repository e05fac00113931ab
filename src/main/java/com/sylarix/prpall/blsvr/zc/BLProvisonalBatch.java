/*
 * Recalculates premiums for a batch of provisional records and rewrites their child rows. settle
 * walks the main records and skips those whose underwrite flag is 1, 3 or 9. For each remaining
 * record it loads the item kinds, and for some risk codes the stored profit details, then calls
 * genData. genData rewrites each kind's discount and premium, builds fee rows per currency from
 * the kinds, builds the payment plan from the fees, and gathers profit rows. checkPremiumDisCount
 * then compares premium to benchmark, and batchSave replaces the stored child rows and the main
 * sum premium only when that check passes.
 */
package com.sylarix.prpall.blsvr.zc;

import com.sylarix.platform.dto.domain.PrpDriskConfigDto;
import com.sylarix.platform.ui.control.action.UIPrpDriskConfigAction;
import com.sylarix.prpall.blsvr.misc.BLProfitDetailChoose;
import com.sylarix.prpall.dbsvr.zc.DBPrpZitemCar;
import com.sylarix.prpall.dbsvr.zc.DBPrpZmain;
import com.sylarix.prpall.pubfun.ProfitCal;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.ProfitDetailChooseSchema;
import com.sylarix.prpall.schema.PrpZfeeSchema;
import com.sylarix.prpall.schema.PrpZitemKindSchema;
import com.sylarix.prpall.schema.PrpZmainSchema;
import com.sylarix.prpall.schema.PrpZplanSchema;
import com.sylarix.prpall.schema.PrpZprofitDetailSchema;
import com.sylarix.prpall.schema.PrpZprofitSchema;
import com.sylarix.utiall.schema.PrpDprofitSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.text.DecimalFormat;
import java.util.Vector;

/**
 * Declares no fields, so one instance can serve many records; every method works only on the
 * schemas and collections passed in or created locally.
 */
public class BLProvisonalBatch {
	//直接计算保费
	public void settle(char strOption,String strUserCode,String strRiskCode,BLPrpZmain blPrpZmain,BLProfitDetailChoose blProfitDetailChoose,
			              String strMinusFlag)throws IndexOutOfBoundsException, NullPointerException,Exception{
		PrpZmainSchema prpZmainSchema = new PrpZmainSchema();
    	for (int i=0; i < blPrpZmain.getSize();i++) {
    		prpZmainSchema = blPrpZmain.getArr(i);
    		// Records whose underwrite flag is 1, 3 or 9 are left untouched; every other flag is
    		// recalculated.
    		if(!prpZmainSchema.getUnderWriteFlag().equals("1")
    				&&!prpZmainSchema.getUnderWriteFlag().equals("3") 
    				&&!prpZmainSchema.getUnderWriteFlag().equals("9")
     		){
    			BLPrpZitemKind blPrpZitemKind = new BLPrpZitemKind();
    			blPrpZitemKind.getData(prpZmainSchema.getProvisonalNo());
    			// These collections start empty, are filled by genData, and are then handed whole
    			// to batchSave, which writes them in place of the stored rows.
    			BLPrpZplan blPrpZplan = new BLPrpZplan();
    			BLPrpZfee blPrpZfee = new BLPrpZfee();
    			BLPrpZprofit blPrpZprofit = new BLPrpZprofit();
    			BLPrpZprofitDetail blPrpZprofitDetail = new BLPrpZprofitDetail();
    			// Stored profit details are loaded only for minus flag 2 or 3 with risk code 0599,
    			// 0505, 0520 or 0530. Option 'P' with minus flag 2 or 3 reads old discounts from
    			// this collection, which stays empty for other risk codes.
    			if((strMinusFlag.equals("2") ||strMinusFlag.equals("3"))
    					&&(strRiskCode.equals("0599") ||
    					   strRiskCode.equals("0505") ||      
         			       strRiskCode.equals("0520") ||
         			       strRiskCode.equals("0530"))){
    				blPrpZprofitDetail.getDataOfSingle(prpZmainSchema.getProvisonalNo());
    			}
    			genData(strOption,prpZmainSchema,blPrpZitemKind,blPrpZplan,blPrpZfee,blPrpZprofit,blPrpZprofitDetail,blProfitDetailChoose,strMinusFlag);
    			
    			//添加对Premium的校验，保费折扣默认不能低于0.7
    			if(checkPremiumDisCount(prpZmainSchema,blPrpZitemKind)){
	    			// A record that fails the check is skipped silently and the loop goes on to
	    			// the next one.
	    			batchSave(prpZmainSchema,blPrpZitemKind,blPrpZplan,blPrpZfee,blPrpZprofit,blPrpZprofitDetail);
    			}
    		}
    	}	
	}
	
	/**
     * 按选择的费率重算各险别保费，并生成费用、交费计划及费率信息
     * @param strOption
     * @param prpZmainSchema
     * @param blPrpZitemKind
     * @param blPrpZplan
     * @param blPrpZfee
     * @param blPrpZprofit
     * @param blPrpZprofitDetail
     * @param blProfitDetailChoose
     * @param strMinusFlag
     * @throws Exception
     */
    public void genData(char strOption,PrpZmainSchema prpZmainSchema,BLPrpZitemKind blPrpZitemKind,BLPrpZplan blPrpZplan, BLPrpZfee blPrpZfee,
    		                     BLPrpZprofit blPrpZprofit,BLPrpZprofitDetail blPrpZprofitDetail,BLProfitDetailChoose blProfitDetailChoose,
    		                     String strMinusFlag)
    		                     throws IndexOutOfBoundsException, NullPointerException,Exception {
    	double dblDisCount = 0;    	//标准本成折扣
    	double dblProfitRate = 0;
    	double dblPremium = 0;
    	// These rates keep their values across item kinds and stay 0 when no code-31 entry is
    	// chosen.
    	double dblPayRate = 0;
    	double dblFeeRate = 0;
    	double dblTaxRate = 0;
    	double dblMarginRate = 0;
    	double dblDisCountOld = 0;
    	int i=0,j=0;
    	double dblAdjustRate = 0;
    	PrpZitemKindSchema prpZitemKindSchema = new PrpZitemKindSchema();
    	ProfitDetailChooseSchema profitDetailChooseSchema = new ProfitDetailChooseSchema();
//    	标准本成计算
    	for ( i=0;i<blPrpZitemKind.getSize();i++) {
            prpZitemKindSchema	=	blPrpZitemKind.getArr(i);
            // Any option other than 'S' or 'P' keeps the stored discount and adjust rate, but the
            // premium below is still recomputed from them.
            switch(strOption){
              case 'S':
            	  dblDisCount = 1;
               	  // Code-31 entries with serials 1 to 4 supply the pay, fee, tax and margin rates.
               	  // If a serial appears twice, the later entry wins.
               	  for ( j=0;j<blProfitDetailChoose.getSize();j++) {
               		profitDetailChooseSchema	=	blProfitDetailChoose.getArr(j);
               		if(profitDetailChooseSchema.getProfitCode().equals("31")
               				&&profitDetailChooseSchema.getSerialNo().equals("1")){
               			dblPayRate = Double.parseDouble(profitDetailChooseSchema.getProfitRate());
               		}
               		if(profitDetailChooseSchema.getProfitCode().equals("31")
               				&&profitDetailChooseSchema.getSerialNo().equals("2")){
                   		dblFeeRate = Double.parseDouble(profitDetailChooseSchema.getProfitRate());               		}
               		if(profitDetailChooseSchema.getProfitCode().equals("31")
               				&&profitDetailChooseSchema.getSerialNo().equals("3")){
               			dblTaxRate = Double.parseDouble(profitDetailChooseSchema.getProfitRate());
               		}
               		if(profitDetailChooseSchema.getProfitCode().equals("31")
               				&&profitDetailChooseSchema.getSerialNo().equals("4")){
                       	dblMarginRate = Double.parseDouble(profitDetailChooseSchema.getProfitRate());
               		}
               	  }
                  dblDisCount = getMotorcadeRate(prpZitemKindSchema,dblDisCount);
               	  // With pay 60, fee 20, tax 5, margin 5 and a multiplier of 1, the result is (1 -
               	  // 60/70) * 100 ≈ 14.29. If fee, tax and margin sum to 100, the double division
               	  // gives an infinite value rather than an exception.
               	  dblDisCount = (1 - dblDisCount*dblPayRate/(100-dblFeeRate-dblTaxRate-
          		                  dblMarginRate))*100;
                  // Option 'S' does not touch the adjust rate, so the stored value is used in the
                  // premium.
                  prpZitemKindSchema.setDiscount(String.valueOf(dblDisCount));
              break;
              case 'P':
            	 dblDisCount = 1; 
            	 dblAdjustRate = 1;
             	  // A C99 entry sets the adjust rate, and the last one wins. Every other entry
             	  // multiplies into the discount: rates 0.9 and 0.95 give 0.855.
             	  for ( j=0;j<blProfitDetailChoose.getSize();j++) {
             		 if(blProfitDetailChoose.getArr(j).getProfitCode().equals("C99")){
             			 dblAdjustRate=Double.parseDouble(blProfitDetailChoose.getArr(j).getProfitRate());
             		 }else{
             			dblProfitRate = Double.parseDouble(blProfitDetailChoose.getArr(j).getProfitRate());
                		 dblDisCount = dblDisCount*dblProfitRate;//采用弹窗折扣           			 
             		 }
             		
             	  }

            	// With minus flag 2 or 3 the stored discount for this kind code is the starting
            	// factor; otherwise it is 1.
            	if (strMinusFlag.equals("2") ||strMinusFlag.equals("3")) {
              			dblDisCountOld = blPrpZprofitDetail.getOldDisCount(prpZitemKindSchema.getKindCode()); 
            	}else{
              		dblDisCountOld = 1;
            	}
            	  // For example, an old discount of 0.8 times 0.855 gives 0.684.
            	  dblDisCount = dblDisCountOld*dblDisCount;//原始折扣乘采用的弹窗折扣
            	  System.out.println("-------dblDisCount----"+dblDisCount);
                  prpZitemKindSchema.setDiscount(String.valueOf(dblDisCount)); 
                  prpZitemKindSchema.setAdjustRate(String.valueOf(dblAdjustRate));
              break;   
              default:
     				break;
            }
          // Premium = benchmark × short rate / 100 × discount × adjust rate. With 1000, 100, 0.684
          // and 1 this gives 684. It is not rounded here; rounding happens when fees are summed.
          dblPremium = Double.parseDouble(prpZitemKindSchema.getBenchMarkPremium())*
		                       Double.parseDouble(prpZitemKindSchema.getShortRate())/100*
		                       Double.parseDouble(prpZitemKindSchema.getDiscount())*
		                       Double.parseDouble(prpZitemKindSchema.getAdjustRate());
		  
		  prpZitemKindSchema.setPremium(String.valueOf(dblPremium));
		  blPrpZitemKind.setArr(i,prpZitemKindSchema);
        }
         
        // Order matters: fees are built from the updated kinds, the plan is split from the fees,
        // and profit rows come last.
        blPrpZfee = generateTfee(blPrpZitemKind,blPrpZfee);
        blPrpZplan = generateTplan(prpZmainSchema,blPrpZfee,blPrpZplan);
		generateTprofit(prpZmainSchema,blPrpZprofit,blPrpZprofitDetail,blPrpZitemKind,blProfitDetailChoose);
    }
    /**
     * 生成费用信息
     * @param blPrpZitemKind
     * @param blPrpZfee
     * @return 费用信息
     * @throws Exception
     */
    public BLPrpZfee generateTfee(BLPrpZitemKind blPrpZitemKind,
                    BLPrpZfee blPrpZfee) throws IndexOutOfBoundsException, NullPointerException,Exception {
    	int i=0,j=0;
    	double dblAmount = 0,dblPremium = 0;
        Vector schemas = new Vector();
        PrpZfeeSchema prpZfeeSchema = new PrpZfeeSchema();
//      在blPrpZfee中第一条记录是为主险第一条记录
        prpZfeeSchema.setProvisonalNo(blPrpZitemKind.getArr(0).getProvisonalNo());
        prpZfeeSchema.setRiskCode(blPrpZitemKind.getArr(0).getRiskCode());
        prpZfeeSchema.setCurrency(blPrpZitemKind.getArr(0).getCurrency());
        // Amount counts only when the calculate flag is Y; otherwise it stays "0".
        prpZfeeSchema.setAmount("0");
        prpZfeeSchema.setPremium("0");
        if(blPrpZitemKind.getArr(0).getCalculateFlag().equals("Y")){
       	   prpZfeeSchema.setAmount(blPrpZitemKind.getArr(0).getAmount());
        }
        // The first kind's premium is stored unrounded. Rounding to 2 places happens only once a
        // later kind adds to this row.
        prpZfeeSchema.setPremium(blPrpZitemKind.getArr(0).getPremium());           
        schemas.add(prpZfeeSchema);
        PrpZitemKindSchema prpZitemKindSchema = new PrpZitemKindSchema();
        // Each later kind adds to the fee row with the same currency or opens a new one. For
        // example, CNY 100, CNY 50.555 and USD 20 give CNY 150.56 and USD 20.
        for (i=1;i<blPrpZitemKind.getSize();i++){ 
      	  int iFindFlag = 0;
      	  prpZitemKindSchema = blPrpZitemKind.getArr(i);
      	  for(j=0;j<schemas.size();j++){
               prpZfeeSchema = (PrpZfeeSchema)schemas.get(j);
               if(prpZitemKindSchema.getCurrency().equals(prpZfeeSchema.getCurrency())){
               	   iFindFlag = 1;
                      if(prpZitemKindSchema.getCalculateFlag().equals("Y")){
                   	    dblAmount = Double.parseDouble(prpZitemKindSchema.getAmount()) + Double.parseDouble(prpZfeeSchema.getAmount());
                   	    prpZfeeSchema.setAmount(String.valueOf(dblAmount));
                      }
                      // Both sides are rounded to 2 places before adding, so the stored total
                      // carries no more than cent precision.
                      dblPremium = Str.round(Double.parseDouble(prpZitemKindSchema.getPremium()),2) + Str.round(Double.parseDouble(prpZfeeSchema.getPremium()),2);
                      prpZfeeSchema.setPremium(String.valueOf(dblPremium));
                      schemas.set(j,prpZfeeSchema);	
      		    }
            } 	
       	  // No fee row had this currency, so a new row is added with this kind's premium and, only
       	  // if its flag is Y, its amount.
       	  if(iFindFlag == 0){
           	prpZfeeSchema = new PrpZfeeSchema();
           	prpZfeeSchema.setProvisonalNo(prpZitemKindSchema.getProvisonalNo());
            prpZfeeSchema.setRiskCode(prpZitemKindSchema.getRiskCode());
            prpZfeeSchema.setCurrency(prpZitemKindSchema.getCurrency());
            if(prpZitemKindSchema.getCalculateFlag().equals("Y")){
                prpZfeeSchema.setAmount(prpZitemKindSchema.getAmount());
            }
            prpZfeeSchema.setPremium(prpZitemKindSchema.getPremium());
            schemas.add(prpZfeeSchema);
       	  }	
        }
          
        // Both secondary currency slots mirror the base figures with exchange rate 1.
        for (i=0;i<schemas.size();i++){       	
       	 prpZfeeSchema = (PrpZfeeSchema)schemas.get(i);
         prpZfeeSchema.setCurrency1(prpZfeeSchema.getCurrency());
      	 prpZfeeSchema.setExchangeRate1("1");
      	 prpZfeeSchema.setAmount1(prpZfeeSchema.getAmount());
      	 prpZfeeSchema.setPremium1(prpZfeeSchema.getPremium());
      	 	
         prpZfeeSchema.setCurrency2(prpZfeeSchema.getCurrency());
     	 prpZfeeSchema.setExchangeRate2("1");
     	 prpZfeeSchema.setAmount2(prpZfeeSchema.getAmount());
     	 prpZfeeSchema.setPremium2(prpZfeeSchema.getPremium());
     	 // Rows go into the given collection in currency order, with the first kind's currency
     	 // first.
     	 blPrpZfee.setArr(prpZfeeSchema);
        }

       return blPrpZfee;
    }
    /**
     * 生成交费计划表
     * @param prpZmainSchema
     * @param blPrpZfee
     * @param blPrpZplan
     * @return 交费计划
     * @throws Exception
     */
    public BLPrpZplan generateTplan(PrpZmainSchema prpZmainSchema, BLPrpZfee blPrpZfee,
                        BLPrpZplan blPrpZplan) throws IndexOutOfBoundsException, NullPointerException,Exception {
        int i=0,j=0,tplancount=0,n=0;

        double dblPlanFee = 0;
        // Pay times must be at least 1; the closing loop indexes back from the plan rows built
        // here.
        int iPayTimes	=	Integer.parseInt(prpZmainSchema.getPayTimes());
		DecimalFormat df = new DecimalFormat("0.00");
		// Rows are ordered by instalment, then by fee currency, and the serial counts across all
		// of them. Two instalments over two currencies give serials 1 to 4 and pay numbers 1, 1,
		// 2, 2.
		for (i=0;i<iPayTimes;i++){
         for (j=0;j<blPrpZfee.getSize();j++){
            PrpZplanSchema prpZplanSchema		=		new PrpZplanSchema();
            tplancount++;
            prpZplanSchema.setProvisonalNo(blPrpZfee.getArr(0).getProvisonalNo());
            prpZplanSchema.setSerialNo(String.valueOf(tplancount));
            prpZplanSchema.setPayNo(String.valueOf(i+1));
            // The first instalment gets reason R10 and each later one R20.
            if(i==0){
           	   prpZplanSchema.setPayReason("R10");
            }else{
           	   prpZplanSchema.setPayReason("R20");            	
            }
            prpZplanSchema.setCurrency(blPrpZfee.getArr(j).getCurrency());
            //plandate计算
            PubTools pubTools	=	new PubTools();
            Date StartDate = new Date(prpZmainSchema.getStartDate());
            Date EndDate	=	new Date(prpZmainSchema.getEndDate());
            // The day span from PubTools.getDayMinus (start at hour 0, end at hour 24) is
            // integer-divided by pay times before multiplying. A span of 365 over 4 instalments
            // gives offsets 0, 91, 182 and 273.
            n	 = PubTools.getDayMinus(StartDate,0,EndDate,24)/iPayTimes*i;

           	prpZplanSchema.setPlanDate(dateAdd(prpZmainSchema.getStartDate(),n));
            // Each instalment is the fee premium divided by pay times, rounded to 2 places.
            prpZplanSchema.setPlanFee(String.valueOf(Str.round(Double.parseDouble(
          		  blPrpZfee.getArr(j).getPremium())/iPayTimes,2)));
            prpZplanSchema.setDelinquentFee(prpZplanSchema.getPlanFee());
            blPrpZplan.setArr(prpZplanSchema);
         }
         
        }
         // The last instalment for each currency absorbs the rounding remainder. For 100 over 3
         // instalments that is 33.33 + (100 - 99.99) = 33.34. The index tplancount+i-size reaches
         // those last rows because the plan starts empty.
         for (i=0;i<blPrpZfee.getSize();i++){	
            PrpZplanSchema prpZplanSchema= new PrpZplanSchema();
      	     prpZplanSchema = blPrpZplan.getArr(tplancount+i - blPrpZfee.getSize());
             dblPlanFee = Double.parseDouble(prpZplanSchema.getPlanFee()) + (Double.parseDouble(blPrpZfee.getArr(i).getPremium
                      ())-Double.parseDouble(prpZplanSchema.getPlanFee())*iPayTimes);
             prpZplanSchema.setPlanFee(String.valueOf(dblPlanFee));
             prpZplanSchema.setDelinquentFee(prpZplanSchema.getPlanFee());
             blPrpZplan.setArr(tplancount+ i - blPrpZfee.getSize(), prpZplanSchema);
            
         }	

    	return blPrpZplan;
    }

    /**
     * 生成理赔费率信息
     * @param prpZmainSchema
     * @param blPrpZprofit
     * @param blPrpZprofitDetail
     * @param blPrpZitemKind
     * @param blProfitDetailChoose
     * @throws Exception
     */
    public void generateTprofit(PrpZmainSchema prpZmainSchema,BLPrpZprofit blPrpZprofit, BLPrpZprofitDetail blPrpZprofitDetail,
        BLPrpZitemKind blPrpZitemKind, BLProfitDetailChoose blProfitDetailChoose) throws IndexOutOfBoundsException, NullPointerException,Exception
    {
        int i=0,j=0;
        // One descriptor is reused for every chosen entry. A code outside C10–C14 and C99 keeps
        // the factor name left by the previous entry.
        PrpDprofitSchema prpDprofitSchema = new PrpDprofitSchema();
        PrpZitemKindSchema	prpZitemKindSchema	=	new PrpZitemKindSchema();
        PrpZprofitDetailSchema	prpZprofitDetailSchema	=	null;
        PrpZprofitDetailSchema	prpZprofitDetailSchemaNew	=	null;
        PrpZprofitSchema prpZprofitSchema = new PrpZprofitSchema();
        ProfitCal profitCal = new ProfitCal();
        String strRiskCode = "",strComCode = "",strKindCode = "",strFlag = "";
        strRiskCode = prpZmainSchema.getRiskCode();
        strComCode = prpZmainSchema.getComCode();

        for (i=0;i<blProfitDetailChoose.getSize();i++)
        {
            prpDprofitSchema.setProfitCode(blProfitDetailChoose.getArr(i).getProfitCode());
            if (blProfitDetailChoose.getArr(i).getProfitCode().equals("C10"))
            {
                prpDprofitSchema.setFactorName("车队承保数量");
            }
            if (blProfitDetailChoose.getArr(i).getProfitCode().equals("C11"))
            {
                prpDprofitSchema.setFactorName("过去三年平均赔付率");
            }
            if (blProfitDetailChoose.getArr(i).getProfitCode().equals("C12"))
            {
                prpDprofitSchema.setFactorName("销售渠道");
            }
            if (blProfitDetailChoose.getArr(i).getProfitCode().equals("C13"))
            {
                prpDprofitSchema.setFactorName("续保");
            }
            if (blProfitDetailChoose.getArr(i).getProfitCode().equals("C14"))
            {
                prpDprofitSchema.setFactorName("大额保费一次付清");
            }
            if (blProfitDetailChoose.getArr(i).getProfitCode().equals("C99"))
            {
                prpDprofitSchema.setFactorName("调整系数");
            }
            prpDprofitSchema.setSerialNo(blProfitDetailChoose.getArr(i).getSerialNo());
            prpDprofitSchema.setRateDesc(blProfitDetailChoose.getArr(i).getCondition());
            prpDprofitSchema.setRate(blProfitDetailChoose.getArr(i).getProfitRate());
            prpDprofitSchema.setRatePeriod(blProfitDetailChoose.getArr(i).getProfitPeriod());
            for (j=0;j<blPrpZitemKind.getSize();j++)
            {
                prpZprofitDetailSchema = new PrpZprofitDetailSchema();
                prpZitemKindSchema	=	blPrpZitemKind.getArr(j);
//				kindCode赋值
               strKindCode = prpZitemKindSchema.getKindCode();
               // Code 32 applies only to kinds A and B, and code 34 only to kind A.
               if((!blProfitDetailChoose.getArr(i).getProfitCode().equals("32"))	
            	    || (strKindCode.equals("A") || strKindCode.equals("B"))){
	            if(strKindCode.equals("A")||!blProfitDetailChoose.getArr(i).getProfitCode().equals("34") ){         	   
                  strFlag = prpZitemKindSchema.getFlag();
                  
                  // Kind B is excluded when the sixth character of its flag is '1' and its amount
                  // is above zero.
                  if(!strKindCode.equals("B")|| !(strFlag.length() >= 6 && strFlag.charAt(5) == '1' 
                     && Double.parseDouble(prpZitemKindSchema.getAmount()) > 0 )){
//                        填充记录
						prpDprofitSchema.setRate(blProfitDetailChoose.getArr(i).getProfitRate());
					// Rows are added only when they carry a non-empty provisional number.
					if (prpZprofitDetailSchema.getProvisonalNo().length()>0){
						blPrpZprofitDetail.setArr(prpZprofitDetailSchema);
					}
				   if (prpZprofitSchema.getProvisonalNo().length()>0){
						blPrpZprofit.setArr(prpZprofitSchema);
					      }
					      
					    }
					  }
				   }
				}    
	         }
		BLPrpZprofitDetail blPrpZprofitDetailCheck = new BLPrpZprofitDetail();
		// Checks whether stored detail rows of profit type 1 are marked as chosen for this record.
		blPrpZprofitDetailCheck.query(" ProvisonalNo='"+prpZmainSchema.getProvisonalNo()+"' and ProfitType='1' and " + "chooseflag='1' ");
        //前台没有选择理赔费率且不存在默认选中的费率时，将Tprofit和Tprofitdetail查询出来，进行保存
        if ((blProfitDetailChoose.getSize()==0) && (blPrpZprofitDetailCheck.getSize() == 0))
        {
            blPrpZprofit.query("ProvisonalNo='"+prpZmainSchema.getProvisonalNo()+"'");
            blPrpZprofitDetail.query("ProvisonalNo='"+prpZmainSchema.getProvisonalNo()+"'");
        }

    }
	
	//日期相加方法
	  public String dateAdd(String idate,int n) throws Exception {
		  
		  // The input is normalised to yyyy/MM/dd and parsed by java.util.Date in the local time
		  // zone, then moved by n whole 24-hour days.
		  try{
			  
			  	idate	=	chageDate(idate);
			  	java.util.Date date = new java.util.Date(idate);
			    // The 1000L literal makes the product long, so a large day count cannot overflow
			    // int arithmetic.
			    long i = date.getTime()+1000L*60*60*24*n;
			    date = new java.util.Date(i);
			    ChgDate chgDate		=	new ChgDate();
			    return chgDate.toString(date,"yyyy/MM/dd");
		  }catch(Exception e){
			   throw e;
		  }   
	  }
	 	  
	  public String chageDate(String idate) throws Exception {
		  String temp;
		  try{
			  	// Strings shorter than 8 characters after trimming are rejected. Substrings below
			  	// use the untrimmed input.
			  	if(idate.trim().length() < 8){
			  		throw new Exception("日期格式出错！");
			  	}

				// The fifth character picks the format: '/' is returned unchanged, '-' is read as
				// yyyy-MM-dd, and anything else as 8 digits yyyyMMdd.
				temp	=	idate.substring(4,5);
				if(!temp.equals("/")){
					if(temp.equals("-")){
						// The dashed form needs 10 characters, because the day is taken from
						// positions 8 to 10.
						if(idate.trim().length() < 10){
							throw new Exception("日期格式出错！");
						}
						idate	=	idate.substring(0,4)	+	"/"	+	idate.substring(5,7)	+	"/" 	+	idate.substring(8,10);
					}else{
						idate	=	idate.substring(0,4)	+	"/" 	+	idate.substring(4,6)	+	"/"	+	idate.substring(6,8);					
					}	
				}
			  	
		  }catch(Exception e){
			  throw e;
		  }	
		return idate; 
	  }	  
	    /**
	     * 保存重新计算后的数据
	     * @param prpZmainSchema
	     * @param blPrpZitemKind
	     * @param blPrpZplan
	     * @param blPrpZfee
	     * @param blPrpZprofit
	     * @param blPrpZprofitDetail
	     * @throws Exception
	     */
	    
	    public void batchSave(PrpZmainSchema prpZmainSchema, BLPrpZitemKind blPrpZitemKind, BLPrpZplan blPrpZplan, 
	    		BLPrpZfee blPrpZfee, BLPrpZprofit blPrpZprofit, BLPrpZprofitDetail blPrpZprofitDetail ) throws IndexOutOfBoundsException, NullPointerException,Exception
	    {
	    	 DbPool dbpool = new DbPool();
	 		// The connection comes from the DDCCDATASOURCE property.
	 		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE")); 
	         try
	         {
	             // All deletes and inserts run in one transaction. Each table is cleared for the
	             // provisional number before saving, so rows are replaced, not duplicated.
	             dbpool.beginTransaction();
	             blPrpZitemKind.cancel(dbpool,prpZmainSchema.getProvisonalNo());
	             blPrpZplan.cancel(dbpool,prpZmainSchema.getProvisonalNo());
	             blPrpZfee.cancel(dbpool,prpZmainSchema.getProvisonalNo());
	             blPrpZprofitDetail.cancel(dbpool,prpZmainSchema.getProvisonalNo());
	             blPrpZprofit.cancel(dbpool,prpZmainSchema.getProvisonalNo());
	             blPrpZitemKind.save(dbpool);
	             blPrpZplan.save(dbpool);
	             blPrpZfee.save(dbpool);
	             blPrpZprofitDetail.save(dbpool);
	             blPrpZprofit.save(dbpool);
	             // 更新blPrpZmain
	             DBPrpZmain dbPrpZmain = new DBPrpZmain();
	             // Sum premium is taken from fee row 0 only, which is the currency of the first
	             // item kind.
	             prpZmainSchema.setSumPremium(blPrpZfee.getArr(0).getPremium());
	             dbPrpZmain.setSchema(prpZmainSchema);
	             dbPrpZmain.update(dbpool);
	             dbpool.commitTransaction();
	             dbpool.close();
	         }
	         catch (Exception exception)
	         {
	             // On any failure the rollback restores the previous rows, and the exception is
	             // rethrown to settle, ending the batch.
	             dbpool.rollbackTransaction();
	             dbpool.close();
	             throw exception;
	         }
	         finally
	         {
	        	 // Also runs after a successful commit, so close is reached on every path.
	        	 dbpool.close(); 
	         }
	    }
	   
	    /**
	     * 获得车队折扣率
	     * @param prpZitemKindSchema
	     * @param dblDisCount
	     * @return 车队折扣率
	     * @throws Exception
	     */
	    public double getMotorcadeRate(PrpZitemKindSchema prpZitemKindSchema, double dblDisCount) throws Exception 
	    {
	        int i = 0;
	        String strSQL = "";
	        BLPrpZprofitDetail blPrpZprofitDetail = new BLPrpZprofitDetail();
	        DBPrpZitemCar dbPrpZitemCar = new DBPrpZitemCar();
	        // Loads the car item for this provisional number, passing "1" as the second argument;
	        // its clause type decides whether the fleet rate applies.
	        dbPrpZitemCar.getInfo(prpZitemKindSchema.getProvisonalNo(),"1");
	        
	        // Applies only to risk 0599, clause types F31 to F33, and kinds A or G; every other
	        // case returns the input unchanged.
	        if ( prpZitemKindSchema.getRiskCode().equals("0599") 
	             &&(dbPrpZitemCar.getClauseType().equals("F31") || dbPrpZitemCar.getClauseType().equals("F32") || dbPrpZitemCar.getClauseType().equals("F33"))
	             &&(prpZitemKindSchema.getKindCode().equals("A") || prpZitemKindSchema.getKindCode().equals("G")) 
	             ) 
	        {
	            // Fetches the A92 profit detail rows for this exact item kind.
	            strSQL = " ProvisonalNo = '" + prpZitemKindSchema.getProvisonalNo() + "'"
	                    + " AND ItemKindNo = '" + prpZitemKindSchema.getItemKindNo() + "'"+ " AND ProfitCode = 'A92'"; 
	            blPrpZprofitDetail.query(strSQL);
	            
	        		for (i = 0; i < blPrpZprofitDetail.getSize(); i++) 
	        		{
	        			// Each percentage reduces the multiplier: 1 × (1 - 10/100) × (1 - 5/100) =
	        			// 0.855. The rate passes through ChgData.chgStrZero before parsing.
	        			dblDisCount = dblDisCount * (1 - Double.parseDouble(ChgData.chgStrZero(blPrpZprofitDetail.getArr(i).getProfitRate()))/100);
	        		}
	        		return dblDisCount;
	        }
	        else 
	        {
	            return dblDisCount;
	        }
	    }
	    /**
	     * 添加对于折扣的控制
	     * @param prpZmainSchema
	     * @param blPrpZitemKind
	     * @return 折扣是否满足要求
	     */
		public boolean checkPremiumDisCount(PrpZmainSchema prpZmainSchema, BLPrpZitemKind blPrpZitemKind) throws IndexOutOfBoundsException, NullPointerException,Exception{
			// The floor is 0.70 unless a PremiumDisCount setting exists for the record's com code
			// and risk code.
			double dbDisCount = 0.70;
			double dbBenchpPremium = 0;
			double dbPremium = 0;
			boolean checkValue = false;
			UIPrpDriskConfigAction uiPrpDriskConfigAction = new UIPrpDriskConfigAction();
			PrpDriskConfigDto prpDriskConfigDto = new PrpDriskConfigDto();
			if(prpZmainSchema != null){
				prpDriskConfigDto = UIPrpDriskConfigAction.queryRiskConfig(prpZmainSchema.getComCode(), prpZmainSchema.getRiskCode(), "PremiumDisCount");
			}
			if(prpDriskConfigDto != null){
				dbDisCount = Double.parseDouble(prpDriskConfigDto.getConfigValue());
			}
			//车险不进行保费校验
			 if ( prpZmainSchema.getRiskCode().equals("0599")){
				return true;
			 }
			if (blPrpZitemKind != null){
				// The totals build up across kinds, so the result reflects the cumulative ratio
				// after the last kind. For example, a benchmark of 1000 after short rate against a
				// premium of 684 gives 0.684, which fails a 0.7 floor.
				for (int i=0; i<blPrpZitemKind.getSize();i++){
					PrpZitemKindSchema prpZitemKindSchema = blPrpZitemKind.getArr(i);
					dbBenchpPremium += Double.parseDouble(prpZitemKindSchema.getBenchMarkPremium())*Double.parseDouble(prpZitemKindSchema.getShortRate())/100;
					dbPremium += Double.parseDouble(prpZitemKindSchema.getPremium());
					// The ratio is rounded to 8 places and then to 6 places before comparing.
					if(Str.round(Str.round(dbPremium/dbBenchpPremium,8),6) < dbDisCount){
						checkValue = false;
					}else{
						checkValue = true;
					}
				}
				// An empty kind list leaves checkValue false, so the record is not saved.
				return checkValue;
			}
	     return checkValue;
	   }	
	
	
}
