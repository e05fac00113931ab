/*
 * Maps one cell of the S2022 statistics table to a StatSerialNoSchema filled with serial numbers.
 * A row code picks a 36-wide block. The class code then picks which relative numbers in that block
 * are passed to setSchema, and for some classes the kind code or risk code does too. Premium
 * income with a non-empty business nature is instead mapped into fixed ranges from 361 up to 648.
 * Apart from a Vector that initArr resets, the class keeps no state between calls, so calls can
 * come in any order.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.schema.StatSerialNoSchema;

import java.util.Vector;

/**
 * <p>Title: 统计基础数据处理</p>
 ******************************************************************/
public class BLStatSerial1 {

  /**
   * Vector meant to hold schema objects; in this class the only code that touches it is initArr,
   * which swaps in a new empty one.
   */
  private Vector schemas = new Vector();

  /**
   * Nothing to set up, since schemas is already initialised where it is declared.
   */
  public BLStatSerial1() {
  }

  /**
   * Replaces schemas with a fresh empty Vector instead of clearing the old one, so any other
   * reference to the old Vector keeps its contents.
   */
  public void initArr() throws Exception{
	  schemas = new Vector();
  }

  /***********************************************************************************************
   * 统计S2022:
   ***********************************************************************************************/
  public StatSerialNoSchema getSerialNoForS2022(String iRow,String iClassCode,String iRiskCode,
                                                String iBusinessNature,String iKindCode)
                                                throws Exception {
    // Offset of the row's 36-number block. It stays 0 for CBSL, for any unknown row code, and for
    // BFSR with a non-empty business nature, which is handled separately at the end.
    int intAdd=0;
    // Returned as is, with no setSchema call made on it, when no condition below matches.
    StatSerialNoSchema statSerialNoSchema=new StatSerialNoSchema();
    //简单险统计
    if (iRow.equals("CBSL")) intAdd=0;              //承保数量 01
    // Each row code moves intAdd on by another 36, so the ten rows fill numbers 1 to 360; for
    // example YSBF gives 324, and class 01 then maps to 325, 333 and 360.
    if (iRow.equals("BXJE")) intAdd=36;             //保险金额 02
    if (iRow.equals("ZRXE")) intAdd=72;             //自软金额 03
    // Only the premium row without a business nature lands in block 108; because of
    // short-circuiting, iBusinessNature is read only when the row is BFSR.
    if ( iRow.equals("BFSR") && iBusinessNature.equals("") ) intAdd=108; //保费收入 04
    if (iRow.equals("CJ")) intAdd=144;              //赔款件数 05
    if (iRow.equals("PFJS")) intAdd=180;            //赔付件数 06
    if (iRow.equals("PKZC")) intAdd=216;            //赔款支出 07
    if (iRow.equals("PFLV")) intAdd=252;            //赔付率   08
    if (iRow.equals("WJPK")) intAdd=288;            //未决赔款准备金 09
    if (iRow.equals("YSBF")) intAdd=324;            //应收保费 10
    //对每行统计公式
    if (iClassCode.equals("01") && !iRow.equals("ZRXE")) statSerialNoSchema.setSchema(1+intAdd,9+intAdd,36+intAdd);                                   //家财险保险 01
    // indexOf looks for the whole text "03,04" inside the class code, so a lone "03" or "04" does
    // not match; the same test shape is used below for 07,08, 09,10, 15 to 19 and 26,27.
    if (iClassCode.indexOf("03,04")!=-1 && !iRow.equals("ZRXE")) statSerialNoSchema.setSchema(2+intAdd,9+intAdd,36+intAdd);                         //运输货物险 02
    if (iClassCode.equals("11") && !iRow.equals("ZRXE")) statSerialNoSchema.setSchema(3+intAdd,9+intAdd,36+intAdd);                                  //工程险 03
    if (iClassCode.equals("A") && !iRow.equals("ZRXE")) statSerialNoSchema.setSchema(4+intAdd,9+intAdd,36+intAdd);                                   //船舶险 04
    if (iClassCode.equals("N") && !iRow.equals("ZRXE")) statSerialNoSchema.setSchema(5+intAdd,9+intAdd,36+intAdd);                                   //责任险 05
    if (iClassCode.equals("12") && !iRow.equals("ZRXE")) statSerialNoSchema.setSchema(6+intAdd,9+intAdd,36+intAdd);                                  //信用保证保险 06
    // Class K has no ZRXE exclusion, so ZRXE with K gives 79, 81 and 108.
    if (iClassCode.equals("K")) statSerialNoSchema.setSchema(7+intAdd,9+intAdd,36+intAdd);                 //短期 健康险 07
    if ( (iClassCode.equals("L") || iClassCode.equals("02")) && !iRow.equals("ZRXE")) statSerialNoSchema.setSchema(8+intAdd,9+intAdd,36+intAdd);                         //短期 意外险 08
    // Motor class 05 is split by kind code: A, 22 and every other non-empty kind except B have
    // their own positions 10, 11 and 13, while an empty kind selects the totals at 14 and 15. Kind
    // B gets nothing from the inner chain.
    if (iClassCode.equals("05")){
      //机动车险按险别分项统计
      if( iKindCode.equals("A") && !iRow.equals("ZRXE") ){
        // Count rows take only the kind's own position, with no subtotal or block total.
        if ( iRow.equals("CBSL") || iRow.equals("PFJS")){
          statSerialNoSchema.setSchema(10+intAdd);
        }
        else if( iRow.equals("PKZC") ){
          // Claim payments pair the kind's position with position 14 passed negated; with intAdd
          // 216 this gives 226 and -230.
          statSerialNoSchema.setSchema(10+intAdd, -1*(14+intAdd));
        }
        else {
          // Other rows add the motor total 15 and the block total 36; BXJE with kind A gives 46,
          // 51 and 72.
          statSerialNoSchema.setSchema(10+intAdd, 15+intAdd, 36+intAdd);
        }
      }else if ( iKindCode.equals("22") && !iRow.equals("BXJE") ){                           //拖拉机
        if ( iRow.equals("CBSL") || iRow.equals("PFJS")){
          statSerialNoSchema.setSchema(11+intAdd);
        }
        else if( iRow.equals("PKZC") ){
          statSerialNoSchema.setSchema(11+intAdd, -1*(14+intAdd));
        }
        else {
          statSerialNoSchema.setSchema(11+intAdd, 15+intAdd, 36+intAdd);
      }
      }else if( !iKindCode.equals("A") && !iKindCode.equals("B") && !iKindCode.equals("") && !iRow.equals("ZRXE") && !iRow.equals("BXJE")){                 //非机动车(非摩托、拖拉机险种)
        if ( iRow.equals("CBSL") || iRow.equals("PFJS")){
          statSerialNoSchema.setSchema(13+intAdd);
        }
        else if( iRow.equals("PKZC") ){
          statSerialNoSchema.setSchema(13+intAdd, -1*(14+intAdd));
        }
        else {
          statSerialNoSchema.setSchema(13+intAdd, 15+intAdd, 36+intAdd);
        }
      }
      // An empty kind is the motor total. CBSL, PFJS and WJPK map to 15 and 36, PKZC maps to 14,
      // 15 and 36, and every other row gets nothing here.
      if (iKindCode.equals("")) {//合计
        if ((iRow.equals("CBSL") || iRow.equals("PFJS")||iRow.equals("WJPK")) ){
          statSerialNoSchema.setSchema(15+intAdd,36+intAdd);
        }
        if (iRow.equals("PKZC")) {
          statSerialNoSchema.setSchema(14+intAdd,15+intAdd,36+intAdd);
        }
      }
    }
    //健康险、人身险 15/16/17/18/19
    if ( iClassCode.indexOf("15,16,17,18,19")!=-1 && !iRow.equals("BXJE") ){
      if (iRiskCode.equals("1502") || iRiskCode.equals("1501")){
        statSerialNoSchema.setSchema(16+intAdd,21+intAdd,36+intAdd);
      }
      else if (iRiskCode.equals("1601") || iRiskCode.equals("1602")){
        statSerialNoSchema.setSchema(17+intAdd,21+intAdd,36+intAdd);
      }
      else if (iRiskCode.equals("1702") || iRiskCode.equals("ZFG")){ //意外险
        statSerialNoSchema.setSchema(18+intAdd,21+intAdd,36+intAdd);
      }
      else  if (iRiskCode.equals("1801") || iRiskCode.equals("1802") || iRiskCode.equals("ZKJ") || iRiskCode.equals("ZKG") || iRiskCode.equals("ZAG")){   //医疗基金
        statSerialNoSchema.setSchema(19+intAdd,21+intAdd,36+intAdd);
      }
      else {
        statSerialNoSchema.setSchema(20+intAdd,21+intAdd,36+intAdd);  //其它
      }
    }
    //法意险 07,08
    if ( iClassCode.indexOf("07,08")!=-1 && !iRow.equals("ZRXE")){
      // These classes have no subtotal, only their own position and 36.
      statSerialNoSchema.setSchema(22+intAdd,36+intAdd);
    }
    //安全员 X
    if ( iClassCode.equals("X") && !iRow.equals("ZRXE")){
      statSerialNoSchema.setSchema(23+intAdd,36+intAdd);
    }
    //拖拉机险 22
    if ( iClassCode.equals("22") && !iRow.equals("ZRXE")){
      statSerialNoSchema.setSchema(24+intAdd,36+intAdd);              //拖拉机
    }
    //09,10
    if ( iClassCode.indexOf("09,10")!=-1 && !iRow.equals("ZRXE")){
      statSerialNoSchema.setSchema(25+intAdd,36+intAdd);
    }
    //短期健康险 H
    if ( iClassCode.equals("H") && !iRow.equals("ZRXE")){
      statSerialNoSchema.setSchema(26+intAdd,29+intAdd,36+intAdd);              //短期健康险
    }
    //常年期 意外险 I
    if ( iClassCode.equals("I") && !iRow.equals("ZRXE")){
      statSerialNoSchema.setSchema(27+intAdd,29+intAdd,36+intAdd);              //常年期 意外险
    }
    //常年期 健康险 M
    if ( iClassCode.equals("M") && !iRow.equals("ZRXE")){
      statSerialNoSchema.setSchema(28+intAdd,29+intAdd,36+intAdd);              //常年期 健康险
    }
    //普通意外险 普意险 26,27
    if ( iClassCode.indexOf("26,27")!=-1 && !iRow.equals("ZRXE")){
      // Classes 26,27 and P or R share subtotal 35.
      statSerialNoSchema.setSchema(33+intAdd,35+intAdd,36+intAdd);
    }
    //P,R
    if ( (iClassCode.equals("P") || iClassCode.equals("R")) && !iRow.equals("ZRXE")){
      statSerialNoSchema.setSchema(34+intAdd,35+intAdd,36+intAdd);
    }
    //保费收入按业务性质分别统计
     if ( iRow.equals("BFSR") && !iBusinessNature.equals("") ) {
     statSerialNoSchema = new StatSerialNoSchema();
        // Nature 0 uses the fixed block 361 to 396, which has the same relative layout as above
        // shifted by 360, with no intAdd.
        if ( iBusinessNature.equals("0") ) {
              if (iClassCode.equals("01")) statSerialNoSchema.setSchema(361,369,396);
              if (iClassCode.indexOf("03,04")!=-1) statSerialNoSchema.setSchema(362,369,396);
              if (iClassCode.equals("11")) statSerialNoSchema.setSchema(363,369,396);
              if (iClassCode.equals("A")) statSerialNoSchema.setSchema(364,369,396);
              if (iClassCode.equals("N")) statSerialNoSchema.setSchema(365,369,396);
              if (iClassCode.equals("12")) statSerialNoSchema.setSchema(366,369,396);
              if (iClassCode.equals("K")) statSerialNoSchema.setSchema(367,369,396);
              if (iClassCode.equals("L") || iClassCode.equals("02")) statSerialNoSchema.setSchema(368,369,396);
              // Under nature 0 the motor kinds are simpler: an empty kind gives 375 and 396, A
              // gives 370, 22 gives 371, and any other kind, B included, gives 373.
              if (iClassCode.equals("05")){
                   if( iKindCode.equals("") ) {
                     statSerialNoSchema.setSchema(375,396);
                   }
                   else if( iKindCode.equals("A") ){
                     statSerialNoSchema.setSchema(370);
                   }
                   else if( iKindCode.equals("22") ){
                     statSerialNoSchema.setSchema(371);
                   }                  
                   else{
                     statSerialNoSchema.setSchema(373);
                   }
              }
	            // The risk codes map exactly as in the health branch above, but to 376 through 380
	            // with 381 and 396.
	            if ( iClassCode.indexOf("15,16,17,18,19")!=-1 ){
		               if ( iRiskCode.equals("1502") || iRiskCode.equals("1501")) statSerialNoSchema.setSchema(376,381,396);
		               else if ( iRiskCode.equals("1601") || iRiskCode.equals("1602")) statSerialNoSchema.setSchema(377,381,396);
		               else if ( iRiskCode.equals("1702") || iRiskCode.equals("ZFG")) statSerialNoSchema.setSchema(378,381,396);
		               else if ( iRiskCode.equals("1801") || iRiskCode.equals("1802") || iRiskCode.equals("ZKJ") || iRiskCode.equals("ZKG") || iRiskCode.equals("ZAG")) statSerialNoSchema.setSchema(379,381,396);
		               else statSerialNoSchema.setSchema(380,381,396);
	          }
              if ( iClassCode.indexOf("07,08")!=-1 ) statSerialNoSchema.setSchema(382,396);
			        if ( iClassCode.equals("X") ) statSerialNoSchema.setSchema(383,396);//安全员
			        if ( iClassCode.equals("22") ) statSerialNoSchema.setSchema(384,396);//拖拉机
			        if ( iClassCode.indexOf("09,10")!=-1 ) statSerialNoSchema.setSchema(385,396);
			        if ( iClassCode.equals("H") ) statSerialNoSchema.setSchema(386,389,396);
			        if ( iClassCode.equals("I") ) statSerialNoSchema.setSchema(387,389,396);
			        if ( iClassCode.equals("M") ) statSerialNoSchema.setSchema(388,389,396);
			        if ( iClassCode.indexOf("26,27")!=-1 ) statSerialNoSchema.setSchema(393,395,396);
			        if ( iClassCode.equals("P") || iClassCode.equals("R") ) statSerialNoSchema.setSchema(394,395,396);
        }
        else if( iBusinessNature.equals("1") || iBusinessNature.equals("3") || iBusinessNature.equals("2") ){
            if( iBusinessNature.equals("1") ) intAdd=0;
            if( iBusinessNature.equals("3") ) intAdd=36;
            if( iBusinessNature.equals("2") ) intAdd=72;
            // For example, nature 3 with class 01 gives 469, 477 and 504, then 397, 405, 432 and
            // 613, 621, 648.
            if (iClassCode.equals("01")) statSerialNoSchema.setSchema(433+intAdd,441+intAdd,468+intAdd,397,405,432,613,621,648);
            if (iClassCode.indexOf("03,04")!=-1) statSerialNoSchema.setSchema(434+intAdd,441+intAdd,468+intAdd,398,405,432,614,621,648);
            if (iClassCode.equals("11")) statSerialNoSchema.setSchema(435+intAdd,441+intAdd,468+intAdd,399,405,432,615,621,648);
            if (iClassCode.equals("A")) statSerialNoSchema.setSchema(436+intAdd,441+intAdd,468+intAdd,400,405,432,616,621,648);
            if (iClassCode.equals("N")) statSerialNoSchema.setSchema(437+intAdd,441+intAdd,468+intAdd,401,405,432,617,621,648);
            if (iClassCode.equals("12")) statSerialNoSchema.setSchema(438+intAdd,441+intAdd,468+intAdd,402,405,432,618,621,648);
            if (iClassCode.equals("K")) statSerialNoSchema.setSchema(439+intAdd,441+intAdd,468+intAdd,403,405,432,619,621,648);
            if (iClassCode.equals("L") || iClassCode.equals("02")) statSerialNoSchema.setSchema(440+intAdd,441+intAdd,468+intAdd,404,405,432,620,621,648);
            // Here the motor kinds pass only their own position in each block, while the
            // empty-kind total passes position 15 and 36 in each block.
            if (iClassCode.equals("05")){
                   if( iKindCode.equals("") ) {
                    statSerialNoSchema.setSchema(447+intAdd,468+intAdd,411,432,627,648);
                   }
                   else if( iKindCode.equals("A") ){
                    statSerialNoSchema.setSchema(442+intAdd,406,622);
                   }
                   else if( iKindCode.equals("22") ){
                    statSerialNoSchema.setSchema(443+intAdd,407,623);
                   }
                   else{
                    statSerialNoSchema.setSchema(445+intAdd,409,625);
                   }
            }
		        if ( iClassCode.indexOf("15,16,17,18,19")!=-1 ){
		               if ( iRiskCode.equals("1502") || iRiskCode.equals("1501")) statSerialNoSchema.setSchema(448+intAdd,453+intAdd,468+intAdd,412,417,432,628,633,648);
		               else if ( iRiskCode.equals("1601") || iRiskCode.equals("1602")) statSerialNoSchema.setSchema(449+intAdd,453+intAdd,468+intAdd,413,417,432,629,633,648);
		               else if ( iRiskCode.equals("1702") || iRiskCode.equals("ZFG")) statSerialNoSchema.setSchema(450+intAdd,453+intAdd,468+intAdd,414,417,432,630,633,648);
		               else if ( iRiskCode.equals("1801") || iRiskCode.equals("1802") || iRiskCode.equals("ZKJ") || iRiskCode.equals("ZKG") || iRiskCode.equals("ZAG")) statSerialNoSchema.setSchema(451+intAdd,453+intAdd,468+intAdd,415,417,432,631,633,648);
		               else statSerialNoSchema.setSchema(452+intAdd,453+intAdd,468+intAdd,416,417,432,632,633,648);
	          }
	          if ( iClassCode.indexOf("07,08")!=-1 ) statSerialNoSchema.setSchema(454+intAdd,468+intAdd,418,432,634,648);
			      if ( iClassCode.equals("X") ) statSerialNoSchema.setSchema(455+intAdd,468+intAdd,419,432,635,648);
			        if ( iClassCode.equals("22") ) statSerialNoSchema.setSchema(456+intAdd,468+intAdd,420,432,636,648);
			        if ( iClassCode.indexOf("09,10")!=-1 ) statSerialNoSchema.setSchema(457+intAdd,468+intAdd,421,432,637,648);
			        if ( iClassCode.equals("H") ) statSerialNoSchema.setSchema(458+intAdd,461+intAdd,468+intAdd,422,425,432,638,641,648);
			        if ( iClassCode.equals("I") ) statSerialNoSchema.setSchema(459+intAdd,461+intAdd,468+intAdd,423,425,432,639,641,648);
			        if ( iClassCode.equals("M") ) statSerialNoSchema.setSchema(460+intAdd,461+intAdd,468+intAdd,424,425,432,640,641,648);
			        if ( iClassCode.indexOf("26,27")!=-1 ) statSerialNoSchema.setSchema(465+intAdd,467+intAdd,468+intAdd,429,431,432,645,647,648);
			        if ( iClassCode.equals("P") || iClassCode.equals("R") ) statSerialNoSchema.setSchema(466+intAdd,467+intAdd,468+intAdd,430,431,432,646,647,648);
        }else{
          if( iBusinessNature.equals("4") ) intAdd=0;
          else intAdd=36;

            // For example, nature 5 with class 01 gives 577, 585, 612, 613, 621 and 648.
            if (iClassCode.equals("01")) statSerialNoSchema.setSchema(541+intAdd,549+intAdd,576+intAdd,613,621,648);
            if (iClassCode.indexOf("03,04")!=-1) statSerialNoSchema.setSchema(542+intAdd,549+intAdd,576+intAdd,614,621,648);
            if (iClassCode.equals("11")) statSerialNoSchema.setSchema(543+intAdd,549+intAdd,576+intAdd,615,621,648);
            if (iClassCode.equals("A")) statSerialNoSchema.setSchema(544+intAdd,549+intAdd,576+intAdd,616,621,648);
            if (iClassCode.equals("N")) statSerialNoSchema.setSchema(545+intAdd,549+intAdd,576+intAdd,617,621,648);
            if (iClassCode.equals("12")) statSerialNoSchema.setSchema(546+intAdd,549+intAdd,576+intAdd,618,621,648);
            if (iClassCode.equals("K")) statSerialNoSchema.setSchema(547+intAdd,549+intAdd,576+intAdd,619,621,648);
            if (iClassCode.equals("L") || iClassCode.equals("02")) statSerialNoSchema.setSchema(548+intAdd,549+intAdd,576+intAdd,620,621,648);
            if (iClassCode.equals("05")){
                   if( iKindCode.equals("") ) {
                    statSerialNoSchema.setSchema(555+intAdd,576+intAdd,627,648);
                   }
                   else if( iKindCode.equals("A") ){
                    statSerialNoSchema.setSchema(550+intAdd,622);
                   }
                   else if( iKindCode.equals("22") ){
                    statSerialNoSchema.setSchema(551+intAdd,623);
                   }
                   else{
                    statSerialNoSchema.setSchema(553+intAdd,625);
                   }
            }

            if ( iClassCode.indexOf("15,16,17,18,19")!=-1 ){
               if ( iRiskCode.equals("1502") || iRiskCode.equals("1501")) statSerialNoSchema.setSchema(556+intAdd,561+intAdd,576+intAdd,628,633,648);
               else if ( iRiskCode.equals("1601") || iRiskCode.equals("1602")) statSerialNoSchema.setSchema(557+intAdd,561+intAdd,576+intAdd,629,633,648);
               else if ( iRiskCode.equals("1702") || iRiskCode.equals("ZFG")) statSerialNoSchema.setSchema(558+intAdd,561+intAdd,576+intAdd,630,633,648);
               else if ( iRiskCode.equals("1801") || iRiskCode.equals("1802") || iRiskCode.equals("ZKJ") || iRiskCode.equals("ZKG") || iRiskCode.equals("ZAG")) statSerialNoSchema.setSchema(559+intAdd,561+intAdd,576+intAdd,631,633,648);
               else statSerialNoSchema.setSchema(560+intAdd,561+intAdd,576+intAdd,632,633,648);
          }
          if ( iClassCode.indexOf("07,08")!=-1 ) statSerialNoSchema.setSchema(562+intAdd,576+intAdd,634,648);
	        if ( iClassCode.equals("X") ) statSerialNoSchema.setSchema(563+intAdd,576+intAdd,635,648);

	        if ( iClassCode.equals("22") ) statSerialNoSchema.setSchema(564+intAdd,576+intAdd,636,648);

	        if ( iClassCode.indexOf("09,10")!=-1 ) statSerialNoSchema.setSchema(565+intAdd,576+intAdd,637,648);
	        if ( iClassCode.equals("H") ) statSerialNoSchema.setSchema(566+intAdd,569+intAdd,576+intAdd,638,641,648);
	        if ( iClassCode.equals("I") ) statSerialNoSchema.setSchema(567+intAdd,569+intAdd,576+intAdd,639,641,648);

	        if ( iClassCode.equals("M") ) statSerialNoSchema.setSchema(568+intAdd,569+intAdd,576+intAdd,640,641,648);

	        if ( iClassCode.indexOf("26,27")!=-1 ) statSerialNoSchema.setSchema(573+intAdd,575+intAdd,576+intAdd,645,647,648);
	        if ( iClassCode.equals("P") || iClassCode.equals("R") ) statSerialNoSchema.setSchema(574+intAdd,575+intAdd,576+intAdd,646,647,648);
        }

      }

    // A null iRow or iClassCode makes equals throw NullPointerException before this point. The
    // same happens with a null iKindCode for class 05 or a null iRiskCode for the health classes.
    return statSerialNoSchema;
  }

}
