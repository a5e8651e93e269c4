/*
 * Defines target-type and message-type codes and a small message hierarchy. Each concrete subclass
 * sets type in its constructor, and GroupViewModel.send switches on these codes to build the
 * matching IM message and copies the shared fields into its extension.
 */
package com.cyrovo.patient.studio;

import java.io.Serializable;

public interface IStudioMessage {

    int TARGET_TYPE_SIGLE = 0;

    int TARGET_TYPE_GROUP = 1;

    int TYPE_UNSUPPORT = 110;

    int TYPE_NOTIFY = 111;

    int TYPE_VOICE = 112;

    int TYPE_IMG = 113;

    class Message implements Serializable {

        /**
         * Defaults to TYPE_UNSUPPORT, and a bare Message or AttachmentMessage keeps that value,
         * which send ignores.
         */
        public int type = TYPE_UNSUPPORT;

        public int targetType = TARGET_TYPE_SIGLE;

        /**
         * These three fields and description default to empty strings, so they are not null unless
         * a caller assigns null.
         */
        public String targetId = "";

        public String title = "";

        public String description = "";
    }

    class TextMessage extends Message {

        public String content;

        public TextMessage(String title, String content) {
            type = TYPE_NOTIFY;
            this.title = title;
            this.content = content;
        }
    }

    class AttachmentMessage extends Message {

        public String file;
    }

    class AudioMessage extends AttachmentMessage {

        /**
         * Passed unchanged as the duration argument of MessageBuilder.createAudioMessage.
         */
        public long durtion = 0;

        public AudioMessage(String file, long durtion) {
            type = TYPE_VOICE;
            this.file = file;
            this.durtion = durtion;
        }
    }

    class ImageMessage extends AttachmentMessage {

        public ImageMessage(String file, String description) {
            type = TYPE_IMG;
            this.description = description;
            this.file = file;
        }
    }
}
