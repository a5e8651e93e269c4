/*
 * Maps the server's bank card list reply: a list of cards in data, each with an id, the bank's
 * full and short names, the card number, the opening bank and a default flag. The nested Data
 * shape is reused as the single card in BankDetailResponse and CardAndBalanceResponse, so a change
 * to it changes those replies too.
 */
package com.cyrovo.personal.response;

import com.cyrovo.common.bean.BaseBean;

import java.util.List;

public class BankCardListResponse extends BaseBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * isDefaultCard: 1 为默认卡
     */
    public static class Data {

        /**
         * The card's id is a long, the same type as the other ids these replies carry.
         */
        private long id;
        private String bankName;
        private String bankShortName;
        /**
         * The card number is kept as a String and is shown exactly as the server sends it. No
         * digits are masked or grouped here.
         */
        private String cardNumber;
        /**
         * This is an int code, not a boolean. Test it against 1 rather than treating it as true or
         * false; a card whose flag was never set reads 0.
         */
        private int isDefaultCard;
        private String openingBank;

        public String getOpeningBank() {
            return openingBank;
        }

        public void setOpeningBank(String openingBank) {
            this.openingBank = openingBank;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankShortName() {
            return bankShortName;
        }

        public void setBankShortName(String bankShortName) {
            this.bankShortName = bankShortName;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public void setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public int getIsDefaultCard() {
            return isDefaultCard;
        }

        public void setIsDefaultCard(int isDefaultCard) {
            this.isDefaultCard = isDefaultCard;
        }
    }
}
