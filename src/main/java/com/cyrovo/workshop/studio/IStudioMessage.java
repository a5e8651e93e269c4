/*
 * Defines message target and type codes and a small serializable message hierarchy whose
 * constructors set the type code for text, voice and image content.
 */
package com.cyrovo.workshop.studio;

import java.io.Serializable;

public interface IStudioMessage {
    int TARGET_TYPE_SIGLE = 0;
    int TARGET_TYPE_GROUP = 1;

    int TYPE_UNSUPPORT = 110;
    int TYPE_NOTIFY = 111;
    int TYPE_VOICE = 112;
    int TYPE_IMG = 113;

    /**
     * The defaults make a fresh message an unsupported, single-target one with empty strings.
     * Serializable lets it and its subclasses travel as an Intent extra.
     */
    class Message implements Serializable {
        public int type = TYPE_UNSUPPORT;
        public int targetType = TARGET_TYPE_SIGLE;
        public String targetId = "";
        public String title = "";
        public String description = "";
    }

    /**
     * Has no constructor, so the type stays TYPE_UNSUPPORT unless a subclass sets it.
     */
    class AttachmentMessage extends Message{
        public String file;
    }

    class TextMessage extends Message {
        public String content;
        /**
         * Sets only title and content; description keeps its empty default.
         */
        public TextMessage(String title, String content) {
            type = TYPE_NOTIFY;
            this.title = title;
            this.content = content;
        }
    }

    class AudioMessage extends AttachmentMessage {
        public long durtion = 0L;
        public AudioMessage(String uri, long min) {
            type = TYPE_VOICE;
            this.file = uri;
            this.durtion = min;
        }
    }

    class ImageMessage extends AttachmentMessage {
        /**
         * Sets description and file; title keeps its empty default.
         */
        public ImageMessage(String path,String description){
            type = TYPE_IMG;
            this.description = description;
            this.file = path;
        }
    }
}
