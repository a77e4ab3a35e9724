/*
 * Models the nested reply of an ID-card recognition call as lists and holders only, and leaves the
 * JSON text inside unparsed.
 */
package com.dorromex.taifushop.model;

import java.util.List;

/**
 * The ID-card recognition's reply: its outputs, each holding the result as JSON text in
 * outputValue.dataValue.
 */
public class NumBean {

    /**
     * Reaching the result means going to outputs, then an Output, then its outputValue, then
     * dataValue; each step can be null or empty, so each needs a check before the next.
     */
    private List<Output> outputs;

    public List<Output> getOutputs() {
        return outputs;
    }

    public void setOutputs(List<Output> outputs) {
        this.outputs = outputs;
    }

    public static class Output {

        private OutputValue outputValue;

        public OutputValue getOutputValue() {
            return outputValue;
        }

        public void setOutputValue(OutputValue outputValue) {
            this.outputValue = outputValue;
        }
    }

    public static class OutputValue {

        /**
         * Raw text that must be parsed again as JSON before any field can be read from it.
         */
        private String dataValue;

        public String getDataValue() {
            return dataValue;
        }

        public void setDataValue(String dataValue) {
            this.dataValue = dataValue;
        }
    }
}
