/*
 * Maps a reply that pairs the account balance with one card. The card reuses
 * BankCardListResponse.Data.
 */
package com.cyrovo.personal.response;

import com.cyrovo.common.bean.BaseBean;

public class CardAndBalanceResponse extends BaseBean {

    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The balance is a double and stays 0.0 when never set, so a missing balance cannot be
         * told apart from a zero one.
         */
        private double balance;
        /**
         * This stays null when the reply carries no card.
         */
        private BankCardListResponse.Data card;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public BankCardListResponse.Data getCard() {
            return card;
        }

        public void setCard(BankCardListResponse.Data card) {
            this.card = card;
        }
    }
}
