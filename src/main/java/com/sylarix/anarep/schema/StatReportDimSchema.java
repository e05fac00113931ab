/*
 * Holds one report-to-dimension configuration row as five String fields that start empty. Every
 * setter stores the Str.rightTrim result and every getter applies it again. setSchema copies all
 * five fields from another instance through its getters.
 */
package com.sylarix.anarep.schema;

import com.sylarix.utility.string.Str;

import java.io.Serializable;

/**
 *  报表配置表
 */
public class StatReportDimSchema implements Serializable {

        /**
         * Fields default to empty strings, so an unset field is never null when read.
         */
        private String ReportCode = "";
        private String ReportName = "";
        private String DimensionCode = "";
        private String DimensionName = "";
        private String Flag = "";

        public StatReportDimSchema() {}

        public void setReportCode(String ReportCode) {
                this.ReportCode = Str.rightTrim(ReportCode);
        }
        public String getReportCode() {
                return Str.rightTrim(this.ReportCode);
        }
        public void setReportName(String ReportName) {
                this.ReportName = Str.rightTrim(ReportName);
        }
        public String getReportName() {
                return Str.rightTrim(this.ReportName);
        }
        public void setDimensionCode(String DimensionCode) {
                this.DimensionCode = Str.rightTrim(DimensionCode);
        }
        public String getDimensionCode() {
                return Str.rightTrim(this.DimensionCode);
        }
        public void setDimensionName(String DimensionName) {
                this.DimensionName = Str.rightTrim(DimensionName);
        }
        public String getDimensionName() {
                return Str.rightTrim(this.DimensionName);
        }
        public void setFlag(String Flag) {
                this.Flag = Str.rightTrim(Flag);
        }
        public String getFlag() {
                return Str.rightTrim(this.Flag);
        }

        /**
         * Copies the five fields from iSchema via its getters, so each passes through
         * Str.rightTrim. A null iSchema throws NullPointerException on the first line.
         */
        public void setSchema(StatReportDimSchema iSchema) {
                this.ReportCode = iSchema.getReportCode();
                this.ReportName = iSchema.getReportName();
                this.DimensionCode = iSchema.getDimensionCode();
                this.DimensionName = iSchema.getDimensionName();
                this.Flag = iSchema.getFlag();
        }
}
