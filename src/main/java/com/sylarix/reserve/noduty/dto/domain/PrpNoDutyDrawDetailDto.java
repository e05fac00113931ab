/*
 * Extends the detail record with domestic-currency and reinsurance draw and back amounts, each a
 * plain double that defaults to 0 and that no code here derives from another.
 */
package com.sylarix.reserve.noduty.dto.domain;

import java.io.Serializable;

/**
 * <p>Title: 未到期月保费计提</p>
 *
*/
public class PrpNoDutyDrawDetailDto extends PrpNoDutyDrawDetailDtoBase implements Serializable {
   /**
    * Serial version UID, to keep compatibility with different versions.
   */
   private static final long serialVersionUID = PrpNoDutyDrawDetailDto.class.getName().hashCode();

   /**
    * This field and backPremium shadow the private fields of the same names in the base class, and
    * the overriding accessors below read and write only these copies.
    */
   private double drawPremium = 0;         //计提金额

   private double backPremium = 0;         //回转金额

   private double drawFPremium = 0;      //计提本币

   private double backFPremium = 0;      //回转本币

   private double drawReinsPremium = 0;      //再保计提金额

   private double backReinsPremium = 0;      //再保回转金额


   public PrpNoDutyDrawDetailDto() {
       super();
   }


   /**
    * This override replaces the base setter, so on this object the base class's own drawPremium is
    * never written and stays 0.
    */
   @Override
   public void setDrawPremium(double drawPremium){
       this.drawPremium = drawPremium;
   }

   @Override
   public double getDrawPremium(){
       return this.drawPremium;
   }
   @Override
   public void setBackPremium(double backPremium){
       this.backPremium = backPremium;
   }

   @Override
   public double getBackPremium(){
       return this.backPremium;
   }

   /**
    * Nothing links this to drawPremium and the exchange rate: drawPremium 100 with exchRate 7
    * leaves drawFPremium at 0 until it is set.
    */
   public void setDrawFPremium(double drawFPremium){
        this.drawFPremium = drawFPremium;
    }

   public double getDrawFPremium(){
        return this.drawFPremium;
    }



   public void setBackFPremium(double backFPremium){
      this.backFPremium = backFPremium;
   }

   public double getBackFPremium(){
      return this.backFPremium;
   }
   public void setDrawReinsPremium(double drawReinsPremium){
       this.drawReinsPremium = drawReinsPremium;
   }

   public double getDrawReinsPremium(){
       return this.drawReinsPremium;
   }

   public void setBackReinsPremium(double backReinsPremium){
       this.backReinsPremium = backReinsPremium;
   }

   public double getBackReinsPremium(){
       return this.backReinsPremium;
   }
}
