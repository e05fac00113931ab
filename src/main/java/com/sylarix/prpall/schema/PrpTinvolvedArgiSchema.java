/*
 * Holds four string fields that start as empty strings and pass through Str.rightTrim on every set
 * and get. setSchema copies them wholesale from another instance through its getters.
 */
package com.sylarix.prpall.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

public class PrpTinvolvedArgiSchema implements Serializable {

        private String ProposalNo;
        private String CertiType;
        private String Falg;
        private String Remark;

        /**
         * Sets all four fields to empty strings, so a fresh instance holds no null field.
         */
        public PrpTinvolvedArgiSchema() {
            ProposalNo = "";
            CertiType = "";
            Falg = "";
            Remark = "";
        }

        public void setProposalNo(String ProposalNo){
            this.ProposalNo = Str.rightTrim(ProposalNo);
        }

        public String getProposalNo(){
            return Str.rightTrim(this.ProposalNo);
        }

        public void setCertiType(String CertiType){
            this.CertiType = Str.rightTrim(CertiType);
        }

        public String getCertiType(){
            return Str.rightTrim(this.CertiType);
        }

        public void setFalg(String Falg){
            this.Falg = Str.rightTrim(Falg);
        }

        public String getFalg(){
            return Str.rightTrim(this.Falg);
        }

        public void setRemark(String Remark){
            this.Remark = Str.rightTrim(Remark);
        }

        public String getRemark(){
            return Str.rightTrim(this.Remark);
        }

        /**
         * Copies the four fields through the source's getters, so each value is run through
         * Str.rightTrim again. A null iSchema throws NullPointerException before any field
         * changes.
         */
        public void setSchema(PrpTinvolvedArgiSchema iSchema){
            this.ProposalNo = iSchema.getProposalNo();
            this.CertiType = iSchema.getCertiType();
            this.Falg = iSchema.getFalg();
            this.Remark = iSchema.getRemark();
        } 
    
 }
