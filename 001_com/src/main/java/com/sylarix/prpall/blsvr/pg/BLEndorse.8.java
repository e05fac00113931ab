package com.sylarix.prpall.blsvr.pg;
import com.sylarix.jkx.blsvr.BLMedicalEndorChgDetail;
import com.sylarix.jkx.blsvr.BLMedicalEndorHead;
import com.sylarix.jkx.blsvr.BLMedicalInsureMainList;
import com.sylarix.jkx.dbsvr.DBMedicalEndorHead;
import com.sylarix.jkx.schema.MedicalEndorHeadSchema;
import com.sylarix.jkx.schema.MedicalInsureMainListSchema;
import com.sylarix.nyx.blsvr.BLHerdEndorChgDetail;
import com.sylarix.nyx.blsvr.BLHouseEndorChgDetail;
import com.sylarix.nyx.blsvr.BLHouseEndorHead;
import com.sylarix.nyx.blsvr.BLInsureMainList;
import com.sylarix.nyx.blsvr.BLNyxEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlanting31EndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlantingEndorChgDetail;
import com.sylarix.nyx.blsvr.BLPlantingEndorHead;
import com.sylarix.nyx.dbsvr.DBHouseEndorHead;
import com.sylarix.nyx.schema.HouseendorheadSchema;
import com.sylarix.nyx.schema.InsureMainListSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPheadSchema;
import com.sylarix.temblor.blsvr.misc.BLTemblorEndorChgDetail;
import com.sylarix.temblor.blsvr.misc.BLTemblorEndorHead;
import com.sylarix.temblor.dbsvr.misc.DBTemblorEndorHead;
import com.sylarix.temblor.schema.TemblorEndorHeadSchema;
import com.sylarix.utility.error.UserException;
import java.util.Vector;

public class BLEndorse {
    private BLPrpPaddress blPrpPaddress = new BLPrpPaddress();
    private BLPrpPcarDriver blPrpPcarDriver = new BLPrpPcarDriver();
    private BLPrpPcarDevice blPrpPcarDevice = new BLPrpPcarDevice();
    private BLPrpPengage blPrpPengage = new BLPrpPengage();
    private BLPrpPfee blPrpPfee = new BLPrpPfee();
    private BLPrpPinsured blPrpPinsured = new BLPrpPinsured();
    private BLPrpPinsuredArtif blPrpPinsuredArtif = new BLPrpPinsuredArtif();
    private BLPrpPinsuredNature blPrpPinsuredNature = new BLPrpPinsuredNature();
    private BLPrpPitemCar blPrpPitemCar = new BLPrpPitemCar();
    private BLPrpPitemCarExt blPrpPitemCarExt = new BLPrpPitemCarExt();
    private BLPrpPcarshipTax blPrpPcarshipTax = new BLPrpPcarshipTax();
    private BLPrpPitemCargo blPrpPitemCargo = new BLPrpPitemCargo();
    private BLPrpPitemDevice blPrpPitemDevice = new BLPrpPitemDevice();
    private BLPrpPitemHouse blPrpPitemHouse = new BLPrpPitemHouse();
    private BLPrpPitemProp blPrpPitemProp = new BLPrpPitemProp();
    private BLPrpPitemShip blPrpPitemShip = new BLPrpPitemShip();
    private BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
    private BLPrpPlimit blPrpPlimit = new BLPrpPlimit();
    private BLPrpPmainCargo blPrpPmainCargo = new BLPrpPmainCargo();
    private BLPrpPmainConstruct blPrpPmainConstruct = new BLPrpPmainConstruct();
    private BLPrpPmainCredit blPrpPmainCredit = new BLPrpPmainCredit();
    private BLPrpPmainLiab blPrpPmainLiab = new BLPrpPmainLiab();
    private BLPrpPmainLoan blPrpPmainLoan = new BLPrpPmainLoan();
    private BLPrpPmainProp blPrpPmainProp = new BLPrpPmainProp();
    private BLPrpPname blPrpPname = new BLPrpPname();
    private BLPrpPplan blPrpPplan = new BLPrpPplan();
    private BLPrpPplanCoins blPrpPplanCoins = new BLPrpPplanCoins();
    private BLPrpPshipDriver blPrpPshipDriver = new BLPrpPshipDriver();
    private BLPrpPmainCoeff blPrpPmainCoeff = new BLPrpPmainCoeff();
    private BLPrpPriskProfit blPrpPriskProfit = new BLPrpPriskProfit();
    private BLPrpPexpense blPrpPexpense = new BLPrpPexpense();
    private BLPrpPreinsCeded blPrpPreinsCeded = new BLPrpPreinsCeded();
    private BLHerdEndorChgDetail blHerdEndorChgDetail = new BLHerdEndorChgDetail();
    private BLPlantingEndorHead bLPlantingEndorHead = new BLPlantingEndorHead();
    private BLPlantingEndorChgDetail bLPlantingEndorChgDetail = new BLPlantingEndorChgDetail();
    private BLPlanting31EndorChgDetail bLPlanting31EndorChgDetail = new BLPlanting31EndorChgDetail();
    private BLNyxEndorChgDetail bLNyxEndorChgDetail = new BLNyxEndorChgDetail();
    private BLTemblorEndorChgDetail bLTemblorEndorChgDetail = new BLTemblorEndorChgDetail();
    private BLMedicalEndorChgDetail bLMedicalEndorChgDetail = new BLMedicalEndorChgDetail();
    private BLHouseEndorChgDetail bLHouseEndorChgDetail = new BLHouseEndorChgDetail();
    private BLPrpPbatch blPrpPbatch = new BLPrpPbatch();

    /**
     * Description:查询该批单之前的所有批单，包括该批单
     * input:批单号
     */
     public Vector findMedicalPGInsureList(String strEndorseNo,
                                     int intPageNum) throws UserException, Exception {
           int icurr = 0;
           int i = 0;
           String conditions="";
           String conditions1="";
           String strWherePart="";
           String InusreListCode="";
           BLPolicy blPolicy =  new BLPolicy();
           Vector vecReturn = new Vector();
           BLPrpPhead blPrpPhead = new BLPrpPhead();
           DBPrpPhead dbPrpPhead = new DBPrpPhead();
           PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
           //获取投保单信息
           BLMedicalInsureMainList blMedicalInsureMainList=new BLMedicalInsureMainList();
           MedicalInsureMainListSchema  insureMainListShcema=new MedicalInsureMainListSchema();
           //获取批单表信息
           BLMedicalEndorHead   bLMedicalEndorHead=new BLMedicalEndorHead();
           DBMedicalEndorHead  dbInsureEndorHead=new DBMedicalEndorHead();
           MedicalEndorHeadSchema   medicalEndorHeadSchema=new MedicalEndorHeadSchema();
           PrpCitemKindSchema     prpCitemKindSchema=new PrpCitemKindSchema();

           //准备批单表信息
           dbPrpPhead.getInfo(strEndorseNo);
           conditions=" EndorseNo='"+quoteLiteral(strEndorseNo)+"'";
           conditions1=" policyNo='"+dbPrpPhead.getPolicyNo()+"'";
           blMedicalInsureMainList.query(conditions1);
           dbPrpPhead.getInfo(strEndorseNo);
           //顶层查询结果=>blPolicy;
           bLPlantingEndorHead.query(conditions);

         if(bLMedicalEndorHead.getSize()>0){
           medicalEndorHeadSchema=bLMedicalEndorHead.getArr(0);
           InusreListCode=medicalEndorHeadSchema.getInusreListCode();
         }
         else{
           insureMainListShcema=blMedicalInsureMainList.getArr(0);
           InusreListCode=insureMainListShcema.getInusreListCode();

         }
         //查询投保单信息
         String conditions2="InusreListCode='"+InusreListCode+"'";
         blPolicy.getMedicalInsureListData(conditions2);
         //准备要回溯的所有信息
         strWherePart = "PolicyNo='" + dbPrpPhead.getPolicyNo().trim() +
                               "'" +
                               " AND EndorDate>=sylarix_to_date('" +
                               dbPrpPhead.getEndorDate().trim() +
                               "','yyyy-mm-dd')" +
                               " AND EndorseNo>='" +
                               dbPrpPhead.getEndorseNo().trim() + "'" +
                               " ORDER BY EndorDate DESC,EndorseNo DESC";
           blPrpPhead.query(strWherePart, 0);
           if (blPrpPhead.getSize() == 1) { //对于第一次就做的批改，不需要回溯
               getMedicalInsureListData(conditions,intPageNum,20);
               settleMedicalInsureList(blPolicy);
               vecReturn.add(blPolicy);
               vecReturn.add(this);
               return vecReturn;
           }
           for(i=0; i<blPrpPhead.getSize(); i++) {//从最后一次向前回溯
               prpPheadSchema = blPrpPhead.getArr(i);
               backWardMedicalInsureList(prpPheadSchema.getEndorseNo(), blPolicy);
               if (i == blPrpPhead.getSize() - 2) {
               //取上上次的批单号
                   strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
                   break;
               }
           }




         //取本次的值
         getMedicalInsureListData(conditions,intPageNum,20);
         settleMedicalInsureList(blPolicy);
        vecReturn.add(blPolicy);
        vecReturn.add(this);
        return vecReturn;
        }
       //====================================找家财险批单号
           /**
            * Description:查询该批单之前的所有批单，包括该批单
            * input:批单号
            */
           public Vector findHousePGInsureList(String strEndorseNo,
                                           int intPageNum) throws UserException, Exception {
                 int icurr = 0;
                 int i = 0;
                 String conditions="";
                 String conditions1="";
                 String strWherePart="";
                 String InusreListCode="";
                 BLPolicy blPolicy =  new BLPolicy();
                 Vector vecReturn = new Vector();
                 BLPrpPhead blPrpPhead = new BLPrpPhead();
                 DBPrpPhead dbPrpPhead = new DBPrpPhead();
                 PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
                 //获取投保单信息
                 BLInsureMainList blInsureMainList=new BLInsureMainList();
                 InsureMainListSchema  insureMainListShcema=new InsureMainListSchema();
                 //获取批单表信息
                 BLHouseEndorHead   bLHouseEndorHead=new BLHouseEndorHead();
                 DBHouseEndorHead  dbInsureEndorHead=new DBHouseEndorHead();
                 HouseendorheadSchema   houseEndorHeadSchema=new HouseendorheadSchema();
                 PrpCitemKindSchema     prpCitemKindSchema=new PrpCitemKindSchema();

                 //准备批单表信息
                 dbPrpPhead.getInfo(strEndorseNo);
                 conditions=" EndorseNo='"+quoteLiteral(strEndorseNo)+"'";
                 conditions1=" policyNo='"+dbPrpPhead.getPolicyNo()+"'";
                 blInsureMainList.query(conditions1);
                 dbPrpPhead.getInfo(strEndorseNo);
                 //顶层查询结果=>blPolicy;
                 bLPlantingEndorHead.query(conditions);

               if(bLHouseEndorHead.getSize()>0){
                 houseEndorHeadSchema=bLHouseEndorHead.getArr(0);
                 InusreListCode=houseEndorHeadSchema.getInusrelistcode();
               }
               else{
                 insureMainListShcema=blInsureMainList.getArr(0);
                 InusreListCode=insureMainListShcema.getInusreListCode();

               }
               //查询投保单信息
               String conditions2="InusreListCode='"+InusreListCode+"'";
               blPolicy.getHouseInsureListData(conditions2);
               //准备要回溯的所有信息
               strWherePart = "PolicyNo='" + dbPrpPhead.getPolicyNo().trim() +
                                     "'" +
                                     " AND EndorDate>=sylarix_to_date('" +
                                     dbPrpPhead.getEndorDate().trim() +
                                     "','yyyy-mm-dd')" +
                                     " AND EndorseNo>='" +
                                     dbPrpPhead.getEndorseNo().trim() + "'" +
                                     " ORDER BY EndorDate DESC,EndorseNo DESC";
                 blPrpPhead.query(strWherePart, 0);
                 if (blPrpPhead.getSize() == 1) { //对于第一次就做的批改，不需要回溯
                     getHouseInsureListData(conditions,intPageNum,20);
                     settleHouseInsureList(blPolicy);
                     vecReturn.add(blPolicy);
                     vecReturn.add(this);
                     return vecReturn;
                 }
                 for(i=0; i<blPrpPhead.getSize(); i++) {//从最后一次向前回溯
                     prpPheadSchema = blPrpPhead.getArr(i);
                     backWardHouseInsureList(prpPheadSchema.getEndorseNo(), blPolicy);
                     if (i == blPrpPhead.getSize() - 2) {
                     //取上上次的批单号
                         strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
                         break;
                     }
                 }




               //取本次的值
               getHouseInsureListData(conditions,intPageNum,20);
               settleHouseInsureList(blPolicy);
              vecReturn.add(blPolicy);
              vecReturn.add(this);
              return vecReturn;
              }

  //================================寻找地震险批单号
   /**
         * Description:查询该批单之前的所有批单，包括该批单
         * input:批单号
         */
        public Vector findTemblorPGInsureList(String strEndorseNo,
                                        int intPageNum) throws UserException, Exception {
              int icurr = 0;
              int i = 0;
              String conditions="";
              String conditions1="";
              String strWherePart="";
              String InusreListCode="";
              BLPolicy blPolicy =  new BLPolicy();
              Vector vecReturn = new Vector();
              BLPrpPhead blPrpPhead = new BLPrpPhead();
              DBPrpPhead dbPrpPhead = new DBPrpPhead();
              PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
              //获取投保单信息
              BLInsureMainList blInsureMainList=new BLInsureMainList();
              InsureMainListSchema  insureMainListShcema=new InsureMainListSchema();
              //获取批单表信息
              BLTemblorEndorHead   bLTemblorEndorHead=new BLTemblorEndorHead();
              DBTemblorEndorHead  dbInsureEndorHead=new DBTemblorEndorHead();
              TemblorEndorHeadSchema   temblorEndorHeadSchema=new TemblorEndorHeadSchema();
              PrpCitemKindSchema     prpCitemKindSchema=new PrpCitemKindSchema();

              //准备批单表信息
              dbPrpPhead.getInfo(strEndorseNo);
              conditions=" EndorseNo='"+quoteLiteral(strEndorseNo)+"'";
              conditions1=" policyNo='"+dbPrpPhead.getPolicyNo()+"'";
              blInsureMainList.query(conditions1);
              dbPrpPhead.getInfo(strEndorseNo);
              //顶层查询结果=>blPolicy;
              bLTemblorEndorHead.query(conditions);

            if(bLTemblorEndorHead.getSize()>0){
              temblorEndorHeadSchema=bLTemblorEndorHead.getArr(0);
              InusreListCode=temblorEndorHeadSchema.getInusrelistCode();
            }
            else{
              insureMainListShcema=blInsureMainList.getArr(0);
              InusreListCode=insureMainListShcema.getInusreListCode();

            }
            //查询投保单信息
            String conditions2="InusreListCode='"+InusreListCode+"'";
            blPolicy.getTemblorInsureListData(conditions2);
            //准备要回溯的所有信息
            strWherePart = "PolicyNo='" + dbPrpPhead.getPolicyNo().trim() +
                                  "'" +
                                  " AND EndorDate>=sylarix_to_date('" +
                                  dbPrpPhead.getEndorDate().trim() +
                                  "','yyyy-mm-dd')" +
                                  " AND EndorseNo>='" +
                                  dbPrpPhead.getEndorseNo().trim() + "'" +
                                  " ORDER BY EndorDate DESC,EndorseNo DESC";
                blPrpPhead.query(strWherePart, 0);
                if (blPrpPhead.getSize() == 1) { //对于第一次就做的批改，不需要回溯
                    getTemblorInsureListData(conditions,intPageNum,20);
                    settleTemblorInsureList(blPolicy);
                    vecReturn.add(blPolicy);
                    vecReturn.add(this);
                    return vecReturn;
                }
                for(i=0; i<blPrpPhead.getSize(); i++) {//从最后一次向前回溯
                    prpPheadSchema = blPrpPhead.getArr(i);
                    backWardTemblorInsureList(prpPheadSchema.getEndorseNo(), blPolicy);
                    if (i == blPrpPhead.getSize() - 2) {
                    //取上上次的批单号
                        strEndorseNo = blPrpPhead.getArr(i + 1).getEndorseNo();
                        break;
                    }
                }




              //取本次的值
              getTemblorInsureListData(conditions,intPageNum,20);
              settleTemblorInsureList(blPolicy);
             vecReturn.add(blPolicy);
             vecReturn.add(this);
             return vecReturn;
             }




      //************************************************************************************************************************

      /**====================================================================================================================
         * Description:将所有保单信息结算成一个Policy对象，可在合适的时候再调用
         * input:BLPolicy对象
         */
        public void settle(BLPolicy iPolicy) throws UserException, Exception {
            blPrpPaddress.settle(iPolicy);
            blPrpPbatch.settle(iPolicy);
            blPrpPcarDevice.settle(iPolicy);
            blPrpPcarDriver.settle(iPolicy);
            blPrpPengage.settle(iPolicy);
            blPrpPexpense.settle(iPolicy);
            blPrpPcarshipTax.settle(iPolicy);
            blPrpPreinsCeded.settle(iPolicy);
            blPrpPfee.settle(iPolicy);
            blPrpPinsured.settle(iPolicy);
            blPrpPinsuredArtif.settle(iPolicy);
            blPrpPinsuredNature.settle(iPolicy);
            blPrpPitemCar.settle(iPolicy);
            blPrpPitemCarExt.settle(iPolicy);
            blPrpPitemCargo.settle(iPolicy);
            blPrpPitemDevice.settle(iPolicy);
            blPrpPitemHouse.settle(iPolicy);
            blPrpPitemKind.settle(iPolicy);
            blPrpPitemProp.settle(iPolicy);
            blPrpPitemShip.settle(iPolicy);
            blPrpPlimit.settle(iPolicy);
            blPrpPmainCargo.settle(iPolicy);
            blPrpPmainCoeff.settle(iPolicy);
            blPrpPmainConstruct.settle(iPolicy);
            blPrpPmainCredit.settle(iPolicy);
            blPrpPmainLiab.settle(iPolicy);
            blPrpPmainLoan.settle(iPolicy);
            blPrpPmainProp.settle(iPolicy);
            blPrpPname.settle(iPolicy);
            blPrpPplan.settle(iPolicy);
            blPrpPplanCoins.settle(iPolicy);
            blPrpPriskProfit.settle(iPolicy);
            blPrpPshipDriver.settle(iPolicy);
        }

        /**
        *专门处理PrpItemKind，用于农险
        */
       public void settlePrpItemKind(BLPolicy iPolicy) throws UserException, Exception {
           blPrpPitemKind.settle(iPolicy);
       }

       /**
        *专门处理InsureList用于养殖险
        */
       public void settleInsureList(BLPolicy iPolicy) throws UserException, Exception {
           blHerdEndorChgDetail.settle(iPolicy);
       }

       /**
        *专门处理InsureList用于种植险
        */
       public void settlePlantInsureList(BLPolicy iPolicy) throws UserException, Exception {
           bLPlantingEndorChgDetail.settle(iPolicy);
       }
       /**
        *专门处理InsureList用于31%保费政策性种植险
        */
       public void settlePlant31InsureList(BLPolicy iPolicy) throws UserException, Exception {
           bLPlanting31EndorChgDetail.settle(iPolicy);
       }

       /**
        *专门处理InsureList用于农养综合险
        */
       public void settleNyxInsureList(BLPolicy iPolicy) throws UserException, Exception {
           bLNyxEndorChgDetail.settle(iPolicy);
       }

       /**
        *专门处理InsureList用于医疗险
        */
       public void settleMedicalInsureList(BLPolicy iPolicy) throws UserException, Exception {
           bLMedicalEndorChgDetail.settle(iPolicy);
       }
       /**
        *专门处理InsureList用于家财险
        */
       public void settleHouseInsureList(BLPolicy iPolicy) throws UserException, Exception {
           bLHouseEndorChgDetail.settle(iPolicy);
       }
       /**
        *专门处理InsureList用于地震险
        */
       public void settleTemblorInsureList(BLPolicy iPolicy) throws UserException, Exception {
           bLTemblorEndorChgDetail.settle(iPolicy);
       }


           /**
         * Description:查询某时间之前的批改保单信息,包括理赔时未加载后经批改加载的险别信息
         * @param strPolicyNo:保单号;strDamageDate：出险日期
         */
        public Vector findForEndorBefore(String strPolicyNo,
                                         String strDamageDate) throws
                UserException, Exception {
           Vector vecReturn = new Vector();
           BLPolicy blPolicy = new BLPolicy();
           int icurr = 0;
           int i = 0;
           PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
           BLPrpPhead blPrpPhead = new BLPrpPhead();
           blPolicy.getData(strPolicyNo);


           String iWherePart = "PolicyNo = '" +quoteLiteral(strPolicyNo)
                               + "' AND ValidDate >'" + quoteLiteral(strDamageDate) +
                               "' AND UnderWriteFlag in ('1','3') " +
                               " ORDER BY EndorseTimes DESC ";
           blPrpPhead.query(iWherePart, 0);
           if(blPrpPhead.getSize() == 0){
              vecReturn.add(blPolicy);
              vecReturn.add(this);
               return vecReturn;
           }
           for(i = 0; i < blPrpPhead.getSize(); i++) { //从最后一次向前回溯
               prpPheadSchema = blPrpPhead.getArr(i);
               backWard(prpPheadSchema.getEndorseNo(), blPolicy);
           }
           vecReturn.add(blPolicy);
           vecReturn.add(this);
           return vecReturn;
       }

       public BLPolicy findForEndorBeforeCar(String strPolicyNo,
                                          String strDamageDate) throws
              UserException, Exception {

          int i = 0;
          BLPolicy blPolicy = new BLPolicy();
          PrpPheadSchema prpPheadSchema = new PrpPheadSchema();
          BLPrpPhead blPrpPhead = new BLPrpPhead();
          blPolicy.getData(strPolicyNo);


          String iWherePart = "PolicyNo = '" +quoteLiteral(strPolicyNo)
                              + "' AND ValidDate >'" + quoteLiteral(strDamageDate) +
                              "' AND UnderWriteFlag in ('1','3') " +
                              " ORDER BY EndorseTimes DESC ";
          blPrpPhead.query(iWherePart, 0);
          if(blPrpPhead.getSize() == 0){
             return blPolicy;
          }
          for(i = 0; i < blPrpPhead.getSize(); i++) { //从最后一次向前回溯

              prpPheadSchema = blPrpPhead.getArr(i);
              this.getData(prpPheadSchema.getEndorseNo());

              blPolicy.setBLPrpCmain(this.getBLPrpPmain().backWard(blPolicy.getBLPrpCmain()));
              blPolicy.setBLPrpCitemCar(this.getBLPrpPitemCar().backWard(blPolicy.getBLPrpCitemCar()));
              blPolicy.setBLPrpCitemCarExt(this.getBLPrpPitemCarExt().backWard(blPolicy.getBLPrpCitemCarExt()));
              blPolicy.setBLPrpCcarDriver(this.getBLPrpPcarDriver().backWard(blPolicy.getBLPrpCcarDriver()));
              blPolicy.setBLPrpCengage(this.getBLPrpPengage().backWard(blPolicy.getBLPrpCengage()));
              blPolicy.setBLPrpCitemKind(this.getBLPrpPitemKind().backWard(blPolicy.getBLPrpCitemKind()));
              blPolicy.setBLPrpCplan(this.getBLPrpPplan().backWard(blPolicy.getBLPrpCplan()));
              blPolicy.setBLPrpCfee(this.getBLPrpPfee().backWard(blPolicy.getBLPrpCfee()));




          }

          return blPolicy;
      }


      /**
       * Description:保存保单同时,处理保单批文信息
       * @param iPolicy BLPolicy
       */
      public void generatePtext(BLPolicy iPolicy) throws UserException, Exception {

          //区分不同险种调用不同的保存批文接口
          if (iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("05")) {
        	  //车险
              BLPrpPtextCar aBLPrpPtextCar = new BLPrpPtextCar();
              aBLPrpPtextCar.generatePtextCar(iPolicy, this);
          } else if( iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("26") ){
              //意外险
              BLPrpPtextCasualty aBLPrpPtextCasualty = new BLPrpPtextCasualty();
              aBLPrpPtextCasualty.generatePtext(iPolicy, this);
          }else if( iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("27") ){
              //意外险
        	  BLPrpPtextCasualty aBLPrpPtextCasualty = new BLPrpPtextCasualty();
              aBLPrpPtextCasualty.generatePtext(iPolicy, this);
          }else if( iPolicy.getBLPrpCmain().getArr(0).getClassCode().equals("28") ){
              //意外险
        	  BLPrpPtextCasualty aBLPrpPtextCasualty = new BLPrpPtextCasualty();
              aBLPrpPtextCasualty.generatePtext(iPolicy, this);
          }
          else { //其余险种,采取通用的处理
              BLPrpPtextUsual aBLPrpPtextUsual = new BLPrpPtextUsual();
              aBLPrpPtextUsual.generateUsual(iPolicy, this);
          }
      }

      /**
       * 将字符串中的单引号转义，用于拼入SQL字符串常量
       */
      private static String quoteLiteral(String value) {
          return value == null ? null : value.replaceAll("'", "''");
      }





}
