package com.vallazo.graphicscomponent.presentation.di
